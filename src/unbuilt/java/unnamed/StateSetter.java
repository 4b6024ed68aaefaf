/*
 * Wraps a ValueSetter2 in a one-argument function whose behaviour is chosen by kind. Most kinds
 * cast the argument, store it with setValue and return Unit. A few transform the argument first,
 * skip the store, or read a function out of the setter and call it. Kinds outside 0 to 19 fall to
 * the default branch, which stores a String.
 */
package unnamed;

import java.util.List;

public final class StateSetter implements Function1 {
    public final int kind;
    public final ValueSetter2 state;

    public StateSetter(ValueSetter2 valueSetter2, int kind) {
        this.kind = kind;
        this.state = valueSetter2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ValueSetter2 valueSetter2 = this.state;
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                // Where the code calls getClass or booleanValue on a cast String, Boolean or
                // InputValue, a null argument throws NullPointerException before anything is
                // stored.
                it.getClass();
                valueSetter2.setValue(it);
                return unit;
            case 1:
                valueSetter2.setValue((InputValue) obj);
                return unit;
            case 2:
                Boolean bool4 = (Boolean) obj;
                bool4.booleanValue();
                valueSetter2.setValue(bool4);
                return unit;
            case 3:
                String it2 = (String) obj;
                it2.getClass();
                valueSetter2.setValue(it2);
                return unit;
            case 4:
                String it3 = (String) obj;
                it3.getClass();
                valueSetter2.setValue(it3);
                return unit;
            case 5:
                valueSetter2.setValue((InputValue) obj);
                return unit;
            case 6:
                ToggleState state = (ToggleState) obj;
                // Stores state.on when enabled is true and state.off otherwise.
                valueSetter2.setValue(state.enabled ? state.on : state.off);
                return unit;
            case 7:
                List models = (List) obj;
                // Only kind 7 tolerates a null setter; in that case it does nothing and still
                // returns Unit.
                if (valueSetter2 != null) {
                    valueSetter2.setValue(models);
                }
                return unit;
            case 8:
                String it5 = (String) obj;
                it5.getClass();
                valueSetter2.setValue(it5);
                return unit;
            case 9:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                valueSetter2.setValue(bool);
                return unit;
            case 10:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                valueSetter2.setValue(bool2);
                return unit;
            case 11:
                Boolean bool3 = (Boolean) obj;
                bool3.booleanValue();
                valueSetter2.setValue(bool3);
                return unit;
            case 12:
                InputValue value = (InputValue) obj;
                value.getClass();
                // Stores the result of the processor picked for this value, applied with true,
                // rather than the value itself.
                valueSetter2.setValue(InputValueHelpers.processorFor(value).apply(value, true));
                return unit;
            case 13:
                valueSetter2.setValue((InputValue) obj);
                return unit;
            case 14:
                Float f = (Float) obj;
                f.getClass();
                // Returns a float, not Unit: the setter holds a function, which is applied to the
                // argument, and nothing is stored.
                return ((Number) ((Function1) valueSetter2.getValue()).invoke(f)).floatValue();
            case 15:
                valueSetter2.setValue((OptionValue) obj);
                return unit;
            case 16:
                Article result = (Article) obj;
                result.getClass();
                // Takes the first author's body, or null when there are no authors, and replaces
                // each newline with <br /> before the check below.
                Author firstOrNull = (Author) CollectionsKt.firstOrNull((Iterable) result.authors);
                String body = firstOrNull != null ? firstOrNull.body : null;
                String replaced = body == null ? null : StringsKt.replace(body, "\n", "<br />");
                // only accept the article when the first author's text is not blank
                if (replaced == null || StringUtils.isBlank(replaced)) {
                    // Returns a Boolean instead of Unit: false leaves the setter unchanged, and
                    // true means the article was stored.
                    return false;
                }
                valueSetter2.setValue(result);
                return true;
            case 17:
                RequestResult result2 = (RequestResult) obj;
                ((Function1) valueSetter2.getValue()).invoke(result2);
                return unit;
            case 18:
                valueSetter2.setValue((InputValue) obj);
                return unit;
            case 19:
                Boolean bool5 = (Boolean) obj;
                bool5.booleanValue();
                valueSetter2.setValue(bool5);
                return unit;
            default:
                String it4 = (String) obj;
                it4.getClass();
                valueSetter2.setValue(it4);
                return unit;
        }
    }
}
