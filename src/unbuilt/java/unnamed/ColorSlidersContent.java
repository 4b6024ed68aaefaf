/*
 * Composable content that draws optional hue, saturation and brightness sliders followed by a hex
 * text field. All of them read and write the same five shared states: hue, saturation, brightness,
 * alpha and hex text. Each slider and the text field get a change callback built from those
 * states. The callback is kept through the composer's remembered values and rebuilt only when one
 * of the states changes or nothing is stored yet. When the composer reports that nothing relevant
 * changed, the whole body is skipped.
 */
package unnamed;

import com.cylano.app.notification_organizer.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The third invoke argument carries the composer's change flags; the first argument is not read.
 */
public final class ColorSlidersContent implements WidgetUpdateFunction {
    public final boolean showSliders;
    public final boolean enabled;
    public final FloatState hue;
    public final FloatState saturation;
    public final FloatState brightness;
    public final PackedState alpha;
    public final MutableStateValue hexText;
    public final boolean showHeader;
    public final ColorChangeSource onChange;
    public final ColorStateHolder colorState;

    public ColorSlidersContent(boolean showSliders, boolean enabled, FloatState hue, FloatState saturation,
                               FloatState brightness, PackedState alpha, MutableStateValue hexText, boolean showHeader,
                               ColorChangeSource onChange, ColorStateHolder colorState) {
        this.showSliders = showSliders;
        this.enabled = enabled;
        this.hue = hue;
        this.saturation = saturation;
        this.brightness = brightness;
        this.alpha = alpha;
        this.hexText = hexText;
        this.showHeader = showHeader;
        this.onChange = onChange;
        this.colorState = colorState;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        Composer composer = (Composer) o2;
        int intValue = ((Number) o3).intValue();
        // The body runs unless bit 16 is set and bit 1 is clear: flags 16 skip, while 17 or 0 run.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            boolean showSliders = this.showSliders;
            FloatState hue = this.hue;
            FloatState saturation = this.saturation;
            FloatState brightness = this.brightness;
            PackedState alpha = this.alpha;
            MutableStateValue hexText = this.hexText;
            ArrangementKind emptyMarker = DefaultValues.EMPTY;
            if (!showSliders) {
                // The two branches use different group keys, so switching showSliders swaps one
                // group for the other instead of reusing slots across the branches.
                composer.startReplaceGroup(-427912825);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-428623004);
                String hueLabel = StringResources.stringOf(R.string.widget_color_hue, composer);
                float hueValue = hue.getFloatValue();
                // Hue is measured in degrees, from 0 to 360.
                FloatRange hueRange = new FloatRange(0.0f, 360.0f);
                String hueText = MathUtils.round(hue.getFloatValue()) + "";
                IntProgression intProgression = new SteppedIntRange(0, 6, 1);
                // sizeOrDefault supplies the capacity hint, with 10 as the fallback.
                ArrayList arrayList = new ArrayList(IterableUtils.sizeOrDefault(intProgression, 10));
                Iterator it = intProgression.iterator();
                // One fully saturated color stop every 60 degrees of hue
                while (((IntIterator) it).hasNext) {
                    arrayList.add(new ColorValue(ColorUtils.hsv(((float) ((IntStep) it).nextInt()) * 60.0f, 1.0f, 1.0f)));
                }
                // For the hue slider this colour ignores the current saturation and brightness and
                // uses the pure hue at full strength.
                long l = ColorUtils.hsv(hue.getFloatValue(), 1.0f, 1.0f);
                // Plain | instead of || makes all five changed calls run on every pass, so the
                // composer checks the same sequence of values each time.
                boolean changed = composer.changed(hue) | composer.changed(saturation) | composer.changed(brightness) | composer.changed(alpha) | composer.changed(hexText);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == emptyMarker) {
                    // The byte selects which slider this callback serves: 0 hue, 1 saturation, 2
                    // brightness.
                    remembered = new SliderChangeCallback(hue, saturation, brightness, alpha, hexText, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                DispatcherProvider dispatcherProvider = (DispatcherProvider) remembered;
                boolean z = this.enabled;
                SliderUtils.colorSlider(hueLabel, hueValue, hueRange, hueText, arrayList, l, z, dispatcherProvider, composer, 0);
                String saturationLabel = StringResources.stringOf(R.string.widget_color_saturation, composer);
                float saturationValue = saturation.getFloatValue();
                FloatRange saturationRange = new FloatRange(0.0f, 1.0f);
                // Saturation is stored from 0 to 1 and shown as a percentage, for example 0.456
                // becomes the rounded value of 45.6 followed by "%".
                String saturationText = MathUtils.round(saturation.getFloatValue() * 100.0f) + "%";
                ColorValue[] colorValueArr = new ColorValue[2];
                // The gradient runs from no saturation to full saturation at the current hue and
                // brightness.
                colorValueArr[0] = new ColorValue(ColorUtils.hsv(hue.getFloatValue(), 0.0f, brightness.getFloatValue()));
                colorValueArr[1] = new ColorValue(ColorUtils.hsv(hue.getFloatValue(), 1.0f, brightness.getFloatValue()));
                List saturationColors = ArrayUtils2.listOf(colorValueArr);
                // Alpha is shifted into the upper 32 bits; for example alpha 255 becomes
                // 0xFF00000000.
                long packedAlpha = ((long) alpha.getIntValue()) << 32;
                boolean changed2 = composer.changed(hue) | composer.changed(saturation) | composer.changed(brightness) | composer.changed(alpha) | composer.changed(hexText);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == emptyMarker) {
                    remembered2 = new SliderChangeCallback(hue, saturation, brightness, alpha, hexText, (byte) 1);
                    composer.updateRememberedValue(remembered2);
                }
                SliderUtils.colorSlider(saturationLabel, saturationValue, saturationRange, saturationText, saturationColors, packedAlpha, z, (DispatcherProvider) remembered2, composer, 0);
                String brightnessLabel = StringResources.stringOf(R.string.widget_color_brightness, composer);
                float brightnessValue = brightness.getFloatValue();
                FloatRange brightnessRange = new FloatRange(0.0f, 1.0f);
                String brightnessText = MathUtils.round(brightness.getFloatValue() * 100.0f) + "%";
                ColorValue[] colorValueArr2 = new ColorValue[2];
                // Opaque black
                colorValueArr2[0] = new ColorValue(-72057594037927936L);
                // The gradient ends at full brightness with the current hue and saturation.
                colorValueArr2[1] = new ColorValue(ColorUtils.hsv(hue.getFloatValue(), saturation.getFloatValue(), 1.0f));
                List brightnessColors = ArrayUtils2.listOf(colorValueArr2);
                long packedAlpha2 = ((long) alpha.getIntValue()) << 32;
                boolean changed3 = composer.changed(hue) | composer.changed(saturation) | composer.changed(brightness) | composer.changed(alpha) | composer.changed(hexText);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == emptyMarker) {
                    remembered3 = new SliderChangeCallback(hue, saturation, brightness, alpha, hexText, (byte) 2);
                    composer.updateRememberedValue(remembered3);
                }
                SliderUtils.colorSlider(brightnessLabel, brightnessValue, brightnessRange, brightnessText, brightnessColors, packedAlpha2, z, (DispatcherProvider) remembered3, composer, 0);
                composer.endReplaceGroup(false);
            }
            // The text field shows the hex state directly, so slider callbacks that update hexText
            // are reflected in it.
            String str = (String) hexText.getValue();
            boolean z2 = this.showHeader;
            // The header lambda is supplied only when showHeader is true, and the same flag is
            // passed along as a separate argument.
            ComposableLambda2 composableLambda2 = z2 ? BillingUiHelpers.headerContent : null;
            ButtonPadding buttonPadding = new ButtonPadding(7, 112);
            ColorChangeSource onChange = this.onChange;
            // onChange is compared by instance; colorState is compared by value.
            boolean changed4 = composer.changedInstance(onChange) | composer.changed(this.colorState);
            ColorStateHolder colorState = this.colorState;
            Object remembered4 = composer.rememberedValue();
            if (changed4 || remembered4 == emptyMarker) {
                remembered4 = new ColorStateCallback(onChange, colorState, (byte) 2);
                composer.updateRememberedValue(remembered4);
            }
            DispatcherProvider dispatcherProvider2 = (DispatcherProvider) remembered4;
            ButtonConfig config = new ButtonConfig(dispatcherProvider2, null, 62);
            // These are the same five states as the slider callbacks, checked in a different
            // order, each through its own remembered slot.
            boolean changed5 = composer.changed(hexText) | composer.changed(alpha) | composer.changed(hue) | composer.changed(saturation) | composer.changed(brightness);
            Object remembered5 = composer.rememberedValue();
            if (changed5 || remembered5 == emptyMarker) {
                // This constructor form, without a kind byte, builds the callback that handles
                // edits to the hex text.
                SliderChangeCallback hexCallback = new SliderChangeCallback(hexText, alpha, hue, saturation, brightness);
                composer.updateRememberedValue(hexCallback);
                remembered5 = hexCallback;
            }
            // The field fills the full width and carries the test tag "widget_color_hex".
            AnimateHelper.textField(str, (DispatcherProvider) remembered5, DelayHelper.testTag(SizeModifier.fillWidth(MaterialSpacing.BASE, 1.0f), "widget_color_hex"), false, null, BillingUiHelpers.fieldContent, null,
                    RectConverter.composableLambda(1125670546, new SliderPreview(alpha, (byte) 5), composer), composableLambda2, z2, null, buttonPadding, config,
                    true, 0, 0, null, null, composer, 806879616, 8146360);
        } else {
            // Nothing changed, so the previously composed output is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
