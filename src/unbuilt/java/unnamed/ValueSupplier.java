/*
 * Produces one of many default values chosen by a kind byte fixed at construction, and invoke
 * switches on that byte on every call. Some kinds build a fresh object each time, such as random
 * UUIDs, state holders and theme configs. Others return shared instances or null, or they throw.
 * The SerializerOwner constructor selects kind 18. Any kind outside 0 to 28 falls to the default
 * branch, which returns a new map holder.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.PathMeasure;
import android.os.Build;

import com.cylano.app.notification_organizer.service.MyNotificationListenerService;
import com.cylano.app.notification_organizer.widget.NotificationListWidgetUpdateJobService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

public final class ValueSupplier implements Supplier {
    /**
     * Selects the switch branch in invoke and never changes after construction.
     */
    public final byte kind;

    public ValueSupplier(byte b) {
        this.kind = b;
    }

    /**
     * Always selects kind 18, the serial descriptor branch.
     */
    public ValueSupplier(SerializerOwner rg) {
        kind = 18;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                CompositionKey source = LocalKeys.key;
                // Kind 0 returns the shared default canceler.
                return NotificationCanceler.DEFAULT;
            }
            case 1: {
                // Kind 1 always throws, reporting that the saved state registry owner local was
                // not provided.
                throw new IllegalStateException(
                        "CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 2: {
                return Boolean.FALSE;
            }
            case 3: {
                // Kind 3 builds a new ThemeConfig on every call.
                return new ThemeConfig(
                        ColorSchemeFactory.create(
                                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1,
                                65535),
                        new TextStyleSet(null, 32767),
                        new ShapeSet(),
                        SpringSpecs.standard);
            }
            case 4: {
                return UUID.randomUUID();
            }
            case 5: {
                // Kind 5 on API 35 and up looks up the platform string by name. getIdentifier
                // returns 0 when the name is unknown, and both that case and any exception fall
                // through to the English literal. Older levels get an empty string.
                MyNotificationListenerService service =
                        MyNotificationListenerService.instance;
                String string;
                if (Build.VERSION.SDK_INT >= 35) {
                    try {
                        Resources system = Resources.getSystem();
                        int identifier =
                                system.getIdentifier(
                                        "redacted_notification_message",
                                        "string",
                                            "android");
                        if (identifier != 0) {
                            string = system.getString(identifier);
                            return string;
                        }
                    } catch (Exception ignored) {
                    }
                    string = "Sensitive notification content hidden";
                } else {
                    string = "";
                }
                return string;
            }
            case 6: {
                return new DefaultEntry();
            }
            case 7: {
                // Kind 7 builds a factory with one entry, mapping InitializedModel to a
                // SwitchFunction of kind 8.
                FactoryBuilder ey = new FactoryBuilder((byte) 0);
                SwitchFunction uu = new SwitchFunction((byte) 8);
                ey.add(ClassRefs.of(InitializedModel.class), uu);
                return ey.build();
            }
            case 8: {
                // Kinds 8 to 12 and 15 to 17 each return a new state holder per call, so callers
                // never share one. The initial value is false, an empty list or null.
                return EmptyPlaceholder.stateOf(Boolean.FALSE);
            }
            case 9: {
                return EmptyPlaceholder.stateOf(Boolean.FALSE);
            }
            case 10: {
                return EmptyPlaceholder.stateOf(EmptyListValue.INSTANCE);
            }
            case 11: {
                return EmptyPlaceholder.stateOf(EmptyListValue.INSTANCE);
            }
            case 12: {
                return EmptyPlaceholder.stateOf(Boolean.FALSE);
            }
            case 13: {
                return StateDefaults.INITIAL;
            }
            case 14: {
                AppHelper helper = NotificationListWidgetUpdateJobService.jobCallbacks;
                // Kind 14 returns a new random UUID as a string.
                return UUID.randomUUID().toString();
            }
            case 15: {
                return EmptyPlaceholder.stateOf(null);
            }
            case 16: {
                return EmptyPlaceholder.stateOf(null);
            }
            case 17: {
                return EmptyPlaceholder.stateOf(null);
            }
            case 18: {
                // Kind 18 builds a descriptor for kotlin.Unit as an OBJECT with no type
                // parameters. With this constant name and kind, both failure branches are passed
                // over.
                DescriptorKind structureKind = DescriptorKind.OBJECT;
                ElementDescriptor[] typeParameters = new ElementDescriptor[0];
                if (!StringUtils.isBlank("kotlin.Unit")) {
                    if (structureKind == DescriptorKind.CLASS) {
                        CoroutineChecks.fail(
                                "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                        return null;
                    }
                    DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                    builder.annotations = EmptyListValue.INSTANCE;
                    // The element count is taken from the builder's element names at this point.
                    return new DescriptorImpl(
                            "kotlin.Unit",
                            structureKind,
                            builder.elementNames.size(),
                            ArrayUtils.toList(typeParameters),
                            builder);
                }
                CoroutineChecks.fail("Blank serial names are prohibited");
                return null;
            }
            case 19: {
                return new DefaultState();
            }
            case 20: {
                return new PathMeasurer(
                        new PathMeasure());
            }
            case 21: {
                // Kinds 21 and 23 return null.
                return null;
            }
            case 22: {
                DispatcherRef context = ProtoDefaults.defaultOptions;
                // Kind 22 returns the shared IO dispatcher.
                return IoDispatcher.INSTANCE;
            }
            case 23: {
                return null;
            }
            case 24: {
                return UnitValue.INSTANCE;
            }
            case 25: {
                // Kinds 25 and 26 sort a lazily computed list with a comparator of kind 4 or 5.
                // They return a new empty list when the sorted result is empty; a non-empty result
                // goes to Crasher.fail and null is returned.
                List list = (List) LazyLists.primary.getValue();
                ItemComparator comparator = new ItemComparator((byte) 4);
                List result = CollectionUtils.sortedWith(list, comparator);
                ArrayList dst = new ArrayList();
                if (((Collection) result).size() <= 0) {
                    return dst;
                }
                Crasher.fail();
                return null;
            }
            case 26: {
                List list = (List) LazyLists.secondary.getValue();
                ItemComparator comparator = new ItemComparator((byte) 5);
                List result = CollectionUtils.sortedWith(list, comparator);
                ArrayList dst = new ArrayList();
                if (((Collection) result).size() <= 0) {
                    return dst;
                }
                Crasher.fail();
                return null;
            }
            case 27: {
                // Kind 27 reads the current config value from the ErrorReporter singleton on each
                // call.
                return ErrorReporter.getInstance().config.value;
            }
            case 28: {
                return DebugListContent.content;
            }
            default: {
                // Any kind outside 0 to 28 gets a new MapHolder around a fresh, empty
                // LinkedHashMap.
                return new MapHolder(new LinkedHashMap());
            }
        }
    }
}
