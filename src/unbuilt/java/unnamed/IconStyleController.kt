/*
 * Holds two Flow3 states over the store's channel and the shared ActionStateFlow; their
 * SettingUpdaters differ only in the flag 1 or 0. Suspend setters write opacity, shortcut, size
 * and content colour through callWithScope. readIconStyle builds IconSettings from a preference
 * record and falls back to defaults for missing or mistyped values.
 */
package unnamed

internal class IconStyleController(
    val scope: AppStore,
    gq: ActionStateFlow
)  {
  val contentState: Flow3
  val backgroundState: Flow3

  init {
    contentState = Flow3(scope.channelOf(), gq, SettingUpdater(this, null, 1), 0)
    backgroundState = Flow3(scope.channelOf(), gq, SettingUpdater(this, null, 0), 0)
  }

  suspend fun updateOpacity(fu: IconOpacity) {
    scope.callWithScope {
        it.setIconBackgroundOpacity(fu.value)
    }
  }

  suspend fun updateShortcut(z: Boolean) {
    scope.callWithScope {
        it.setIconSettingShortcutEnabled(z)
    }
  }

  suspend fun updateSize(i: Int) {
    scope.callWithScope {
        it.setIconSize(i)
    }
  }

  suspend fun updateColor(i: Int) {
    scope.callWithScope {
        it.setIconContentColor(i)
    }
  }

  companion object {
    @JvmStatic
    public fun readIconStyle(
        lz: DataRecord,
        z: Boolean
    ): IconSettings {
        val s2 = lz.map()[PreferenceKey("icon_background_opacity")] as? String
        // A missing or unrecognised opacity string becomes OPACITY_100.
        val fu = IconOpacity.values().firstOrNull { it.value == s2 } ?: IconOpacity.OPACITY_100
        // The shortcut defaults to enabled when nothing is stored.
        val z2 = (lz.map()[PreferenceKey("icon_setting_shortcut_enabled")] as? Boolean) ?: true
        // When z is false, stored colours are ignored and the fixed packed defaults are used; when
        // z is true, a stored Int wins.
        val i = if (z) {
            (lz.map()[PreferenceKey("icon_content_color")] as? Int) ?: PackedColors.argbOf(-14411522243559424L)
        } else {
            PackedColors.argbOf(-14411522243559424L)
        }
        val i2 = if (z) {
            (lz.map()[PreferenceKey("icon_background_color")] as? Int) ?: PackedColors.argbOf(-52842236773138432L)
        } else {
            PackedColors.argbOf(-52842236773138432L)
        }
        return IconSettings(fu, z2, i, i2)
    }
}
}
