/*
 * Converts window-extension split data into this program's split types and builds an ActivityRule
 * through reflection. The static methods map a SplitInfo to a SplitPair of two ActivityGroups plus
 * a SplitStyle. buildActivityRule turns a config's filter set into activity and intent predicates
 * made by the stored handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.extensions.embedding.ActivityRule;
import androidx.window.extensions.embedding.ActivityStack;
import androidx.window.extensions.embedding.SplitInfo;

import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.Set;

/**
 * Split window maps.
 */
public final class WindowSplitMapper {
    public final ImageCacheProvider1 handler;

    /**
     * The extensions argument is not stored; only the handler is kept for building predicates.
     */
    public WindowSplitMapper(SplitAdapter extensions, ImageCacheProvider1 handler) {
        this.handler = handler;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to a type variable is unchecked, so any Throwable, checked or not, is thrown
        // unchanged; the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) t;
    }

    public static SplitStyle splitAttributes(SplitInfo value) {
        SplitAnimationSpec spec;
        SplitAnimation animation = new SplitAnimation(AnimationBackground.DEFAULT, spec = SplitAnimationSpec.DEFAULT, spec, spec);
        float splitRatio = value.getSplitRatio();
        SplitKind equal = SplitKind.EQUAL;
        // Exact float comparison: a ratio equal to EQUAL's ratio reuses that constant, while any
        // other, such as 0.3, goes through SplitKinds.ofRatio.
        SplitKind splitKind = splitRatio != equal.ratio ? SplitKinds.ofRatio(splitRatio) : equal;
        return new SplitStyle(splitKind, SplitDirection.DEFAULT, animation, DividerStyle.NONE);
    }

    public static ActivityGroup stackContainer(ActivityStack stack) {
        // A null activity list throws NullPointerException here.
        return new ActivityGroup(Objects.requireNonNull(stack.getActivities()),
                stack.isEmpty(),
                null);

    }

    public static SplitPair splitPair(SplitInfo value) {
        ActivityGroup primary = WindowSplitMapper.stackContainer(value.getPrimaryActivityStack());
        ActivityGroup secondary = WindowSplitMapper.stackContainer(value.getSecondaryActivityStack());
        SplitStyle splitAttrs = WindowSplitMapper.splitAttributes(value);
        return new SplitPair(primary, secondary, splitAttrs, null, null);
    }

    public final ActivityRule buildActivityRule(x5Config ruleConfig, Class activityFilterExt) {
        try {
            // Looks up the builder constructor that takes two parameters of the given predicate
            // class; the first argument is built for Activity and the second for Intent, in that
            // order.
            Constructor constructor = ActivityRule.Builder.class.getConstructor(
                    activityFilterExt,
                    activityFilterExt
            );
            Object[] arr = new Object[2];

            Set objSet = ruleConfig.filters;
            ClassObject obj = ReflectionFactoryHolder.createKotlinClass(Activity.class);
            FilterMatcher excludedActivities = new FilterMatcher(1, objSet);
            ImageCacheProvider1 extensionsCompat = this.handler;
            arr[0] = extensionsCompat.buildPredicate(obj, excludedActivities);

            ClassObject obj2 = ReflectionFactoryHolder.createKotlinClass(Intent.class);
            FilterMatcher excludedActivities2 = new FilterMatcher(0, objSet);
            arr[1] = extensionsCompat.buildPredicate(obj2, excludedActivities2);

            ActivityRule.Builder builder = ((ActivityRule.Builder) constructor.newInstance(arr))
                    .setShouldAlwaysExpand(true);
            return builder.build();
        } catch (Throwable t) {
            // Any failure, including reflection exceptions, is rethrown as the same Throwable
            // without wrapping.
            throw WindowSplitMapper.rethrow(t);
        }
    }
}
