/*
 * Serves four text-field requests against one shared owner, chosen by kind: 0 applies a value
 * change and marks the editor composing and focused, 1 reports the current text layout, 2 replaces
 * the text, and any other kind inserts text at the selection. Each branch returns a Boolean
 * telling whether the request was handled.
 */
package unnamed;

import java.util.List;

public final class TextFieldValueHandler implements Function1 {
    public final int kind;
    public final TextFieldOwner owner;

    /**
     * Always kind 3, the insert branch; the preferences argument is not kept.
     */
    public TextFieldValueHandler(TextFieldOwner textFieldOwner, MutablePreferences mutablePreferences) {
        this.kind = 3;
        this.owner = textFieldOwner;
    }

    public TextFieldValueHandler(TextFieldOwner textFieldOwner, int kind) {
        this.kind = kind;
        this.owner = textFieldOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        CharSequence charSequence = null;
        boolean handled = true;
        TextFieldOwner textFieldOwner = this.owner;
        switch (kind) {
            case 0:
                ValueChange valueChange = (ValueChange) obj;
                AtomicBooleanState composing = textFieldOwner.editor.composing;
                Boolean result = Boolean.TRUE;
                composing.setValue(result);
                textFieldOwner.editor.focused.setValue(result);
                TextFieldEditor textFieldEditor = textFieldOwner.editor;
                // Only a text value yields a string; any other value leaves charSequence null and
                // the getClass check below throws NullPointerException.
                if (valueChange.value.isText()) {
                    charSequence = valueChange.value.getTextValue();
                }
                charSequence.getClass();
                TextFieldOwner.applyText(textFieldEditor, (String) charSequence, textFieldOwner.enabled);
                return result;
            case 1:
                List layouts = (List) obj;
                // Adds the layout to the caller's list and returns true only when the editor has
                // one; otherwise the list is left untouched and false comes back.
                if (textFieldOwner.editor.getTextLayout() != null) {
                    TextLayoutHolder textLayout = textFieldOwner.editor.getTextLayout();
                    textLayout.getClass();
                    layouts.add(textLayout.layout);
                } else {
                    handled = false;
                }
                return handled;
            case 2:
                AnnotatedText updated = (AnnotatedText) obj;
                TextFieldOwner.applyText(textFieldOwner.editor, updated.text, textFieldOwner.enabled);
                return Boolean.TRUE;
            default:
                AnnotatedText updateText = (AnnotatedText) obj;
                // A disabled owner refuses the insert and returns false without touching the text.
                if (!textFieldOwner.enabled) {
                    handled = false;
                } else {
                    ObserverSlot observerSlot = textFieldOwner.editor.observer;
                    // With an observer present the insert goes through the text processor as a
                    // chain of an identity step followed by an annotation step carrying the new
                    // text; the resulting selection goes first to the observer, then to onUpdate.
                    if (observerSlot != null) {
                        List chain = CollectionUtils.listOf(new Transformation[]{new IdentityTransformation(), new AnnotationTransformation(updateText, 1)});
                        TextFieldEditor editor = textFieldOwner.editor;
                        TextProcessor textProcessor = editor.processor;
                        TextUpdateListener textUpdateListener = editor.onUpdate;
                        TextSelection textSelection = textProcessor.process(chain);
                        observerSlot.dispatchIfCurrent((Object) null, textSelection);
                        textUpdateListener.invoke(textSelection);
                    } else {
                        TextSelection currentSelection = textFieldOwner.selection;
                        CharSequence currentText = currentSelection.annotated.text;
                        long range = currentSelection.range;
                        int rangeInit = TextRanges.classInit;
                        // The selection range packs start in the high 32 bits and end in the low
                        // 32.
                        int start = (int) (range >> 32);
                        int end = (int) (range & 4294967295L);
                        currentText.getClass();
                        updateText.getClass();
                        // Replaces the selected span: text "hello" with range 1..3 and insert "XY"
                        // gives "h" + "XY" + "lo" = "hXYlo"; end below start goes to
                        // throwIllegalArgument instead.
                        if (end >= start) {
                            StringBuilder sb = new StringBuilder();
                            charSequence = sb;
                            sb.append(currentText, 0, start);
                            sb.append(updateText);
                            sb.append(currentText, end, currentText.length());
                        } else {
                            CollectionsKtHelper.throwIllegalArgument(HashUtils.format(end, "End index (", ") is less than start index (", start, ")."));
                        }
                        String newText = charSequence.toString();
                        int selectionStart = (int) (textFieldOwner.selection.range >> 32);
                        // The cursor collapses right after the inserted text: start 1 plus length
                        // 2 puts it at 3, packed as the range 3..3.
                        int cursor = updateText.text.length() + selectionStart;
                        long newRange = RangeUtils.packRange(cursor, cursor);
                        textFieldOwner.editor.onUpdate.invoke(new TextSelection(4, newRange, newText));
                    }
                }
                return handled;
        }
    }
}
