/*
 * Runs one of two callbacks chosen by kind, which each constructor fixes. The generic fields hold
 * different types per kind, so invoke casts them back according to the constructor that filled
 * them; for kind 1 the field names do not describe their contents. Kind 0 forwards its stored
 * list, string and callbacks with the Composer to ArgumentCheck.content. Kind 1 takes an index and
 * a ProductGroup, runs loadAction, marks the group as selected when it is the card's current flat
 * selection, and then launches an ItemSelectionJob in the given scope.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScreenEffectAction implements Function2 {
    public final ZeroArgAction loadAction;
    public final ZeroArgAction resultAction;
    public final Object item;
    public final Object title;
    public final Object onBack;
    public final Object onNavigateToPaywall;
    public final Object onNavigateToPortal;
    public final Object onCancel;
    public final Object userName;
    public final Object userAvatarUrl;
    public final int kind;

    /**
     * For kind 1, resultAction holds showToast, and the Object fields hold the card, selection
     * setter, scope, group flow, reporter, context, subscription state and item states in that
     * order.
     */
    public ScreenEffectAction(ZeroArgAction loadAction, Card item, ValueSetter2 scrollBehavior, ScopeProvider2 onVersionChange, ValueFlow onDrmTypeChange, ProgressReporter viewModel, Context context, ZeroArgAction showToast, SubscriptionState showSnackbar, ItemStateMap storage) {
        this.kind = 1;
        this.loadAction = loadAction;
        this.item = item;
        this.title = scrollBehavior;
        this.onBack = onVersionChange;
        this.onNavigateToPaywall = onDrmTypeChange;
        this.onNavigateToPortal = viewModel;
        this.onCancel = context;
        this.resultAction = showToast;
        this.userName = showSnackbar;
        this.userAvatarUrl = storage;
    }

    public ScreenEffectAction(List items, String iconResId, Function1 actionLabelRes, ZeroArgAction onCreateAccount, ZeroArgAction onForgotPassword, ZeroArgAction onToggleMode, ZeroArgAction onEmailChange, ZeroArgAction onPasswordChange, ZeroArgAction onAccept, ZeroArgAction modifier, int flags) {
        this.kind = 0;
        this.item = items;
        this.title = iconResId;
        this.onBack = actionLabelRes;
        this.loadAction = onCreateAccount;
        this.resultAction = onForgotPassword;
        this.onNavigateToPaywall = onToggleMode;
        this.onNavigateToPortal = onEmailChange;
        this.onCancel = onPasswordChange;
        this.userName = onAccept;
        this.userAvatarUrl = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                final List list = (List) this.item;
                final String str = (String) this.title;
                final Function1 onLabel = (Function1) this.onBack;
                final ZeroArgAction onToggleMode = (ZeroArgAction) this.onNavigateToPaywall;
                final ZeroArgAction onEmailChange = (ZeroArgAction) this.onNavigateToPortal;
                final ZeroArgAction onPasswordChange = (ZeroArgAction) this.onCancel;
                final ZeroArgAction onAccept = (ZeroArgAction) this.userName;
                final ZeroArgAction modifier = (ZeroArgAction) this.userAvatarUrl;
                Composer composer = (Composer) obj;
                int changedFlags = NotificationSettingsKt.computeKey(115043719);
                ArgumentCheck.content(list, str, onLabel, this.loadAction, this.resultAction, onToggleMode, onEmailChange, onPasswordChange, onAccept, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Card card = (Card) this.item;
                ValueSetter2 selection = (ValueSetter2) this.title;
                ScopeProvider2 scope = (ScopeProvider2) this.onBack;
                ValueFlow groups = (ValueFlow) this.onNavigateToPaywall;
                ProgressReporter reporter = (ProgressReporter) this.onNavigateToPortal;
                Context context = (Context) this.onCancel;
                SubscriptionState subscriptionState = (SubscriptionState) this.userName;
                ItemStateMap itemStates = (ItemStateMap) this.userAvatarUrl;
                // The index arrives as the first argument and the group as the second; a first
                // argument that is not an Integer fails the cast.
                int index = (Integer) obj;
                final ProductGroup group = (ProductGroup) obj2;
                group.getClass();
                String groupId = group.id;
                ZeroArgAction loadAction = this.loadAction;
                // loadAction runs on every call, before the selection check.
                loadAction.invoke();
                List value = (List) groups.getValue();
                int selectedIndex = card.getSelectedIndex();
                // Groups and their variants are counted as one flat list to find the selected id
                Iterator iterator = value.iterator();
                int position = 0;
                String selectedId;
                // Walks a flat list where each group is followed by its variants. For a group A
                // with variants a1 and a2 followed by a group B, positions 0 to 3 are A, a1, a2
                // and B; an index past the end leaves selectedId null.
                search:
                while (true) {
                    if (!iterator.hasNext()) {
                        selectedId = null;
                        break;
                    }
                    ProductGroup candidate = (ProductGroup) iterator.next();
                    if (position == selectedIndex) {
                        selectedId = candidate.id;
                        break;
                    }
                    position++;
                    ArrayList variants = candidate.variants;
                    int size = variants.size();
                    int i = 0;
                    while (i < size) {
                        Object element = variants.get(i);
                        i++;
                        ProductVariant variant = (ProductVariant) element;
                        if (position == selectedIndex) {
                            selectedId = variant.product.id;
                            break search;
                        }
                        position++;
                    }
                }
                // The selection only changes when the entry at the selected position carries this
                // group's id.
                if (ComposeUtilsKt.safeEquals(selectedId, groupId)) {
                    selection.setValue(new IndexedSelection(index, groupId));
                }
                // The job is launched whether or not the selection changed.
                CoroutineLauncher.launch(scope, null, null, new ItemSelectionJob(group, card, reporter, context, this.resultAction, subscriptionState, itemStates, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
