/*
 * Runs one boolean write per instance, chosen by caseIndex. Cases 0-15, 17-20 and the default
 * store enabled through IllegalStateHelper.putSetting, under a key that settingKey builds from a
 * literal name. Case 16 instead sets PriorityState.KEY on the scope directly. The constructed
 * instance acts as a template: invoke asks create for a fresh copy bound to the incoming scope and
 * runs that copy's invokeSuspend with Unit. Each call therefore works on its own copy, and the
 * template's scope is never read on that path.
 */
package unnamed;

// Writes the boolean setting selected by caseIndex into the scope's preferences.
public final class SettingUpdateAction extends SuspendLambda implements Function2 {
    /**
     * Assigned only inside create, on the new copy, never by the constructor. invokeSuspend casts
     * it to EventEmitter, so an instance that did not come from create passes a null scope along,
     * and a non-EventEmitter value throws ClassCastException.
     */
    public Object scope;
    /**
     * Picks the branch in create, invoke and invokeSuspend alike. Values 0 through 20 have their
     * own branches; anything else falls to the default, which create rewrites to 21.
     */
    public final int caseIndex;
    /**
     * Copied unchanged into every instance create makes, so it is the value every run of this
     * template writes.
     */
    public final boolean enabled;

    /**
     * The arity 2 passed to SuspendLambda matches Function2's two arguments, the scope and the
     * continuation. The parameter order differs from the field order: enabled comes first and the
     * index last.
     */
    public SettingUpdateAction(boolean enabled, Continuation completion, int index) { super(2, completion);
        this.caseIndex = index;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each branch builds a new instance with the same enabled flag, the given completion and
        // its own index, then stores value as its scope. The receiver is left untouched, so one
        // template can serve many calls.
        switch (caseIndex) {
            // Any index outside 0-20 yields a copy with index 21, which still lands in the default
            // branch later. For example, a template with index 25 produces a copy with index 21,
            // and both write show_notification_list_divider.
            default: {
                SettingUpdateAction obj = new SettingUpdateAction(enabled, completion, 21);
                obj.scope = value;
                return obj;
            }
            // The branches differ only in the index literal, and each literal equals its case
            // label, so a copy's caseIndex matches the template's for every value from 0 to 20.
            case 20: {
                SettingUpdateAction obj = new SettingUpdateAction(enabled, completion, 20);
                obj.scope = value;
                return obj;
            }
            case 19: {
                SettingUpdateAction obj = new SettingUpdateAction(enabled, completion, 19);
                obj.scope = value;
                return obj;
            }
            case 18: {
                SettingUpdateAction obj = new SettingUpdateAction(enabled, completion, 18);
                obj.scope = value;
                return obj;
            }
            case 17: {
                SettingUpdateAction obj = new SettingUpdateAction(enabled, completion, 17);
                obj.scope = value;
                return obj;
            }
            case 16: {
                SettingUpdateAction obj = new SettingUpdateAction(enabled, completion, 16);
                obj.scope = value;
                return obj;
            }
            case 15: {
                SettingUpdateAction obj = new SettingUpdateAction(enabled, completion, 15);
                obj.scope = value;
                return obj;
            }
            case 14: {
                SettingUpdateAction obj = new SettingUpdateAction(enabled, completion, 14);
                obj.scope = value;
                return obj;
            }
            case 13: {
                SettingUpdateAction obj = new SettingUpdateAction(enabled, completion, 13);
                obj.scope = value;
                return obj;
            }
            case 12: {
                SettingUpdateAction obj = new SettingUpdateAction(enabled, completion, 12);
                obj.scope = value;
                return obj;
            }
            case 11: {
                SettingUpdateAction obj = new SettingUpdateAction(enabled, completion, 11);
                obj.scope = value;
                return obj;
            }
            case 10: {
                SettingUpdateAction obj = new SettingUpdateAction(enabled, completion, 10);
                obj.scope = value;
                return obj;
            }
            case 9: {
                SettingUpdateAction obj = new SettingUpdateAction(enabled, completion, 9);
                obj.scope = value;
                return obj;
            }
            case 8: {
                SettingUpdateAction obj = new SettingUpdateAction(enabled, completion, 8);
                obj.scope = value;
                return obj;
            }
            case 7: {
                SettingUpdateAction obj = new SettingUpdateAction(enabled, completion, 7);
                obj.scope = value;
                return obj;
            }
            case 6: {
                SettingUpdateAction obj = new SettingUpdateAction(enabled, completion, 6);
                obj.scope = value;
                return obj;
            }
            case 5: {
                SettingUpdateAction obj = new SettingUpdateAction(enabled, completion, 5);
                obj.scope = value;
                return obj;
            }
            case 4: {
                SettingUpdateAction obj = new SettingUpdateAction(enabled, completion, 4);
                obj.scope = value;
                return obj;
            }
            case 3: {
                SettingUpdateAction obj = new SettingUpdateAction(enabled, completion, 3);
                obj.scope = value;
                return obj;
            }
            case 2: {
                SettingUpdateAction obj = new SettingUpdateAction(enabled, completion, 2);
                obj.scope = value;
                return obj;
            }
            case 1: {
                SettingUpdateAction obj = new SettingUpdateAction(enabled, completion, 1);
                obj.scope = value;
                return obj;
            }
            case 0: {
                SettingUpdateAction obj = new SettingUpdateAction(enabled, completion, 0);
                obj.scope = value;
                return obj;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Every branch does the same three steps: cast value to EventEmitter, get a bound copy
        // from create, and run that copy's invokeSuspend with Unit. The copy's return value is
        // dropped and Unit.INSTANCE is returned.
        switch (caseIndex) {
            // The casts are evaluated as arguments before create runs, so a value that is not an
            // EventEmitter throws ClassCastException here and no copy is made.
            default: {
                ((SettingUpdateAction)this.create((EventEmitter)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                // None of invokeSuspend's branches suspend, so by the time invoke returns, the
                // copy's write call has already run.
                return Unit.INSTANCE;
            }
            case 20: {
                ((SettingUpdateAction)this.create((EventEmitter)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 19: {
                ((SettingUpdateAction)this.create((EventEmitter)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 18: {
                ((SettingUpdateAction)this.create((EventEmitter)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 17: {
                ((SettingUpdateAction)this.create((EventEmitter)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 16: {
                ((SettingUpdateAction)this.create((EventEmitter)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15: {
                ((SettingUpdateAction)this.create((EventEmitter)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14: {
                ((SettingUpdateAction)this.create((EventEmitter)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 13: {
                ((SettingUpdateAction)this.create((EventEmitter)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12: {
                ((SettingUpdateAction)this.create((EventEmitter)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                ((SettingUpdateAction)this.create((EventEmitter)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                ((SettingUpdateAction)this.create((EventEmitter)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                ((SettingUpdateAction)this.create((EventEmitter)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                ((SettingUpdateAction)this.create((EventEmitter)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                ((SettingUpdateAction)this.create((EventEmitter)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                ((SettingUpdateAction)this.create((EventEmitter)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                ((SettingUpdateAction)this.create((EventEmitter)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                ((SettingUpdateAction)this.create((EventEmitter)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            // For example, a template with caseIndex 3 and enabled false, invoked with an emitter
            // E, creates a copy with index 3 and scope E. That copy's invokeSuspend then writes
            // false under the key from settingKey(Unit, "setting_confirm_read_all").
            case 3: {
                ((SettingUpdateAction)this.create((EventEmitter)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                ((SettingUpdateAction)this.create((EventEmitter)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((SettingUpdateAction)this.create((EventEmitter)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 0: {
                ((SettingUpdateAction)this.create((EventEmitter)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // When reached through invoke, result is Unit. Every branch except 16 passes it to
        // settingKey together with the key name; branch 16 passes it to throwIfFailed instead.
        switch (caseIndex) {
            default: {
                // Arguments are evaluated left to right, so the scope cast runs before settingKey
                // is called, and putSetting receives the key that settingKey returns rather than
                // the raw name.
                IllegalStateHelper.putSetting(enabled, (EventEmitter)scope, IllegalStateHelper.settingKey(result, "show_notification_list_divider"));
                return Unit.INSTANCE;
            }
            case 20: {
                IllegalStateHelper.putSetting(enabled, (EventEmitter)scope, IllegalStateHelper.settingKey(result, "show_notification_index"));
                return Unit.INSTANCE;
            }
            case 19: {
                IllegalStateHelper.putSetting(enabled, (EventEmitter)scope, IllegalStateHelper.settingKey(result, "show_all_read_button"));
                return Unit.INSTANCE;
            }
            case 18: {
                // This key is separate from icon_setting_shortcut_enabled, written by case 7; the
                // two indices never write the same key.
                IllegalStateHelper.putSetting(enabled, (EventEmitter)scope, IllegalStateHelper.settingKey(result, "setting_shortcut_enabled"));
                return Unit.INSTANCE;
            }
            case 17: {
                IllegalStateHelper.putSetting(enabled, (EventEmitter)scope, IllegalStateHelper.settingKey(result, "icon_tap_pin_enabled"));
                return Unit.INSTANCE;
            }
            case 16: {
                // Case 16 is the only branch that skips settingKey and putSetting. result goes to
                // throwIfFailed first, and if that call throws, the following set on
                // PriorityState.KEY does not run.
                NotificationUiKt.throwIfFailed(result);
                ((EventEmitter)scope).set(PriorityState.KEY, enabled);
                return Unit.INSTANCE;
            }
            case 15: {
                IllegalStateHelper.putSetting(enabled, (EventEmitter)scope, IllegalStateHelper.settingKey(result, "setting_unlimited_archive"));
                return Unit.INSTANCE;
            }
            case 14: {
                IllegalStateHelper.putSetting(enabled, (EventEmitter)scope, IllegalStateHelper.settingKey(result, "setting_pinning_unread_notification"));
                return Unit.INSTANCE;
            }
            case 13: {
                IllegalStateHelper.putSetting(enabled, (EventEmitter)scope, IllegalStateHelper.settingKey(result, "setting_hide_ad"));
                return Unit.INSTANCE;
            }
            case 12: {
                IllegalStateHelper.putSetting(enabled, (EventEmitter)scope, IllegalStateHelper.settingKey(result, "setting_app_widget_full_functionality"));
                return Unit.INSTANCE;
            }
            case 11: {
                IllegalStateHelper.putSetting(enabled, (EventEmitter)scope, IllegalStateHelper.settingKey(result, "setting_favorite_notification"));
                return Unit.INSTANCE;
            }
            case 10: {
                IllegalStateHelper.putSetting(enabled, (EventEmitter)scope, IllegalStateHelper.settingKey(result, "setting_all_read_button_in_notification"));
                return Unit.INSTANCE;
            }
            case 9: {
                IllegalStateHelper.putSetting(enabled, (EventEmitter)scope, IllegalStateHelper.settingKey(result, "setting_hide_norg_notification"));
                return Unit.INSTANCE;
            }
            case 8: {
                IllegalStateHelper.putSetting(enabled, (EventEmitter)scope, IllegalStateHelper.settingKey(result, "setting_gray_scale_notification"));
                return Unit.INSTANCE;
            }
            case 7: {
                IllegalStateHelper.putSetting(enabled, (EventEmitter)scope, IllegalStateHelper.settingKey(result, "icon_setting_shortcut_enabled"));
                return Unit.INSTANCE;
            }
            case 6: {
                IllegalStateHelper.putSetting(enabled, (EventEmitter)scope, IllegalStateHelper.settingKey(result, "setting_show_notification_report_guide"));
                return Unit.INSTANCE;
            }
            case 5: {
                // One of six keys without the setting_ prefix, along with cases 7, 17, 19, 20 and
                // the default. Each literal is, besides result, the only input to settingKey, so
                // its spelling must be kept exact.
                IllegalStateHelper.putSetting(enabled, (EventEmitter)scope, IllegalStateHelper.settingKey(result, "newly_app_auto_important"));
                return Unit.INSTANCE;
            }
            case 4: {
                IllegalStateHelper.putSetting(enabled, (EventEmitter)scope, IllegalStateHelper.settingKey(result, "setting_auto_delete_old_notification"));
                return Unit.INSTANCE;
            }
            case 3: {
                IllegalStateHelper.putSetting(enabled, (EventEmitter)scope, IllegalStateHelper.settingKey(result, "setting_confirm_read_all"));
                return Unit.INSTANCE;
            }
            case 2: {
                IllegalStateHelper.putSetting(enabled, (EventEmitter)scope, IllegalStateHelper.settingKey(result, "setting_auto_close_read_all"));
                return Unit.INSTANCE;
            }
            case 1: {
                IllegalStateHelper.putSetting(enabled, (EventEmitter)scope, IllegalStateHelper.settingKey(result, "setting_auto_cancel_status_bar_on_read"));
                return Unit.INSTANCE;
            }
            case 0: {
                // Index 0 is the lowest branch. A template with a negative index reaches the
                // default here, and create turns its copies into index 21.
                IllegalStateHelper.putSetting(enabled, (EventEmitter)scope, IllegalStateHelper.settingKey(result, "setting_auto_already_read"));
                return Unit.INSTANCE;
            }
        }
    }
}
