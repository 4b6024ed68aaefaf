/*
 * Runs one of two suspendable jobs over a shared TextFieldSelectionManager, chosen by the kind
 * byte given at construction. Kind 0 awaits textFieldState.t. Then, when textFieldState.f yields a
 * text-and-range pair and a handler is set, it passes both to the handler's d call. Kind 1 reads
 * the first item of the platform primary clip and rebuilds it as an AnnotatedString, decoding the
 * SpanStyle annotations that the clip text carries as Base64 parcels, then splices it into the
 * field's text at the selection. Both kinds are resumable state machines whose state byte records
 * where to continue after a suspension, so a run must start through invoke before any resume.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

/**
 * textFieldState is handed unchanged to every copy made by create, and kind stays fixed for the
 * instance's life and selects which branch invokeSuspend runs.
 */
class ClipboardPasteCoroutine(
    @JvmField val textFieldState: TextFieldSelectionManager,
    completion: Continuation,
    @JvmField val kind: Byte
) : SuspendLambda(2, completion), Function2 {

    /**
     * Resumption label: 0 means not started, and 1 and 2 mark the suspension point to continue
     * from; any other value makes invokeSuspend report a resume before invoke.
     */
    @JvmField var state: Byte = 0

    /**
     * Builds a fresh instance with the same textFieldState and kind, starting at state 0; value is
     * ignored because both branches only capture the manager.
     */
    override fun create(completion: Continuation, value: Any?): Continuation {
        return when (kind.toInt()) {
            0 -> ClipboardPasteCoroutine(textFieldState, completion, 0.toByte())
            else -> ClipboardPasteCoroutine(textFieldState, completion, 1.toByte())
        }
    }

    /**
     * Starts a new run rather than reusing this object: both branches produce a fresh state-0
     * instance bound to the given continuation and drive it with Unit, so separate invocations
     * never share a label.
     */
    override fun invoke(value: Any?, second: Any?): Any? {
        val unit = Unit
        return when (kind.toInt()) {
            0 -> ClipboardPasteCoroutine(textFieldState, second as Continuation, 0.toByte()).invokeSuspend(unit)
            else -> (create(second as Continuation, value) as ClipboardPasteCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit

        when (kind.toInt()) {
            0 -> {
                // Kind 0 labels: 0 runs from the start, 1 resumes after t, and 2 resumes after the
                // handler call and only finishes.
                when (state.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The label is set before calling t so that, if t suspends, the resumption
                        // lands in branch 1 and goes straight on to the pair lookup.
                        state = 1.toByte()
                        if (textFieldState.t(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        CoroutineChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // A null pair or a null handler ends the run with Unit and no further suspension.
                val pair = textFieldState.f()
                if (pair != null) {
                    val text = pair.a as String
                    val range = (pair.b as TextRange).a
                    val handler = textFieldState.i
                    if (handler != null) {
                        // Label 2 is stored before the handler call so that a resumption after its
                        // suspension returns Unit at once instead of repeating the lookup.
                        state = 2.toByte()
                        val outcome = (handler as RemoteInvoker).d(text, range, this)
                        if ((if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) outcome else unit) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                }
                return unit
            }
            else -> {
                // Kind 1 labels: 0 reads the clipboard, 1 resumes with a clip entry as the result,
                // and 2 resumes with the built AnnotatedString as the result.
                val pasted: Any?
                if (state.toInt() == 2) {
                    ResultChecks.throwOnFailure(result)
                    pasted = result
                } else {
                    val clipEntry: Any?
                    when (state.toInt()) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            // Without a clipboard on the manager the paste ends with no change to
                            // the field.
                            val clipboard = textFieldState.g ?: return unit
                            state = 1.toByte()
                            val primaryClip = (clipboard as AndroidClipboard).a.E().getPrimaryClip()
                            // An empty primary clip becomes null, which ends the run at the entry
                            // check below.
                            clipEntry = if (primaryClip != null) ClipEntry(primaryClip) else null
                            if (clipEntry === CoroutineSingletons.COROUTINE_SUSPENDED) {
                                return CoroutineSingletons.COROUTINE_SUSPENDED
                            }
                        }
                        1 -> {
                            ResultChecks.throwOnFailure(result)
                            clipEntry = result
                        }
                        else -> {
                            CoroutineChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }

                    val entry = clipEntry as ClipEntry? ?: return unit
                    state = 2.toByte()
                    // Only the first clip item is read and further items are ignored; an item
                    // without text yields null, which skips the splice.
                    val item = entry.a.getItemAt(0)
                    pasted = if (item != null) {
                        val text = item.getText()
                        if (text != null) {
                            // Plain CharSequence text becomes an unstyled AnnotatedString; only
                            // Spanned text is scanned for style annotations.
                            if (text !is Spanned) {
                                AnnotatedString(text.toString())
                            } else {
                                // Span styles are stored as Base64-encoded parcels in annotations of the clip text.
                                val spans = text.getSpans(0, text.length, Annotation::class.java)
                                // Collects one styled range per matching annotation, in the order
                                // getSpans returns them.
                                val ranges = ArrayList<kt>()
                                val last = spans.size - 1
                                if (last >= 0) {
                                    // Walks indices 0 to last inclusive; annotations whose key is
                                    // not the SpanStyle key are passed over without adding a
                                    // range.
                                    var index = 0
                                    while (true) {
                                        val annotation = spans[index]
                                        if (annotation.key == "androidx.compose.text.SpanStyle") {
                                            val spanStart = text.getSpanStart(annotation)
                                            val spanEnd = text.getSpanEnd(annotation)
                                            val encoded = annotation.value
                                            val decoder = DecodeHelper()
                                            // A pooled Parcel is attached to the decoder so that
                                            // decoder.a() and decoder.b() read from the same
                                            // stream as the direct read calls below. The read
                                            // position must be reset to 0 after unmarshalling, or
                                            // nothing is read.
                                            val parcel = Parcel.obtain()
                                            decoder.a = parcel
                                            val bytes = Base64.decode(encoded, 0)
                                            parcel.unmarshall(bytes, 0, bytes.size)
                                            parcel.setDataPosition(0)
                                            val source = decoder.a
                                            // Starting values for every field: a field whose tag
                                            // is absent from the parcel keeps its value here, and
                                            // fields left null are passed to SpanStyle as null.
                                            val unspecifiedSpace = ColorSpaces.u
                                            var color = CommonFunctions.color(0.0f, 0.0f, 0.0f, 0.0f, unspecifiedSpace)
                                            var fontSize = Converters.packTextUnit(0L, Float.NaN)
                                            var letterSpacing = Converters.packTextUnit(0L, Float.NaN)
                                            var background = CommonFunctions.color(0.0f, 0.0f, 0.0f, 0.0f, unspecifiedSpace)
                                            var fontWeight: FontWeight? = null
                                            var fontStyle: FontStyle? = null
                                            var fontSynthesis: FontSynthesis? = null
                                            var fontFeatureSettings: String? = null
                                            var baselineShift: BaselineShift? = null
                                            var geometricTransform: TextGeometricTransform? = null
                                            var decoration: TextDecoration? = null
                                            var shadow: Shadow? = null
                                            // Each record is a one-byte tag followed by its
                                            // payload, and the loop runs while more than one byte
                                            // remains. Each tag first checks that its payload
                                            // fits, and a short payload breaks out of the whole
                                            // loop, keeping the fields decoded so far. Unknown
                                            // tags read no payload, so the next byte is taken as a
                                            // tag.
                                            while (source.dataAvail() > 1) {
                                                val tag = source.readByte()
                                                when (tag.toInt()) {
                                                    1 -> {
                                                        // Colour needs 8 bytes, while tags 2 and 7 need 5
                                                        // for a value read through decoder.b().
                                                        if (source.dataAvail() < 8) break
                                                        color = decoder.a()
                                                    }
                                                    2 -> {
                                                        if (source.dataAvail() < 5) break
                                                        fontSize = decoder.b()
                                                    }
                                                    3 -> {
                                                        if (source.dataAvail() < 4) break
                                                        fontWeight = FontWeight(source.readInt())
                                                    }
                                                    4 -> {
                                                        if (source.dataAvail() < 1) break
                                                        val style = source.readByte().toInt()
                                                        // Only byte 1 yields style value 1; every other byte
                                                        // yields 0.
                                                        val styleValue = if (style == 0 || style != 1) 0 else 1
                                                        fontStyle = FontStyle(styleValue)
                                                    }
                                                    5 -> {
                                                        if (source.dataAvail() < 1) break
                                                        val synthesis = source.readByte().toInt()
                                                        // Byte 1 maps to 65535, 3 to 2 and 2 to 1, while 0
                                                        // or any other byte maps to 0.
                                                        val synthesisValue = if (synthesis != 0) {
                                                            if (synthesis == 1) {
                                                                65535
                                                            } else if (synthesis == 3) {
                                                                2
                                                            } else if (synthesis == 2) {
                                                                1
                                                            } else {
                                                                0
                                                            }
                                                        } else {
                                                            0
                                                        }
                                                        fontSynthesis = FontSynthesis(synthesisValue)
                                                    }
                                                    // The feature-settings string is read without a
                                                    // length check.
                                                    6 -> fontFeatureSettings = source.readString()
                                                    7 -> {
                                                        if (source.dataAvail() < 5) break
                                                        letterSpacing = decoder.b()
                                                    }
                                                    8 -> {
                                                        if (source.dataAvail() < 4) break
                                                        val shift = source.readFloat()
                                                        baselineShift = BaselineShift(shift)
                                                    }
                                                    9 -> {
                                                        // Scale and skew are two 4-byte floats read in that
                                                        // order.
                                                        if (source.dataAvail() < 8) break
                                                        val scaleX = source.readFloat()
                                                        val skewX = source.readFloat()
                                                        geometricTransform = TextGeometricTransform(scaleX, skewX)
                                                    }
                                                    10 -> {
                                                        if (source.dataAvail() < 8) break
                                                        background = decoder.a()
                                                    }
                                                    11 -> {
                                                        if (source.dataAvail() < 4) break
                                                        // Bit 1 (value 2) selects line-through and bit 0
                                                        // (value 1) underline. For example, flags 3 sets
                                                        // both, and the combined decoration's mask is the OR
                                                        // of the two decorations' masks; flags 0 gives
                                                        // TextDecoration.b.
                                                        val flags = source.readInt()
                                                        val lineThrough = (flags and 2) != 0
                                                        val underline = (flags and 1) != 0
                                                        val lineThroughDecoration = TextDecoration.d
                                                        val underlineDecoration = TextDecoration.c
                                                        decoration = if (lineThrough && underline) {
                                                            val decorations = listOf(lineThroughDecoration, underlineDecoration)
                                                            var mask = 0
                                                            for (i in 0 until decorations.size) {
                                                                mask = decorations[i].a or mask
                                                            }
                                                            TextDecoration(mask)
                                                        } else if (lineThrough) {
                                                            lineThroughDecoration
                                                        } else if (underline) {
                                                            underlineDecoration
                                                        } else {
                                                            TextDecoration.b
                                                        }
                                                    }
                                                    12 -> {
                                                        // The 20 bytes cover an 8-byte colour plus three
                                                        // 4-byte floats.
                                                        if (source.dataAvail() < 20) break
                                                        val shadowColor = decoder.a()
                                                        val offsetX = source.readFloat()
                                                        val offsetY = source.readFloat()
                                                        // offsetX goes into the high 32 bits and offsetY
                                                        // into the low 32 bits; the latter is masked so that
                                                        // its sign does not spill into the high half.
                                                        val offset = (java.lang.Float.floatToRawIntBits(offsetX).toLong() shl 32) or
                                                                (java.lang.Float.floatToRawIntBits(offsetY).toLong() and 4294967295L)
                                                        val blurRadius = source.readFloat()
                                                        shadow = Shadow(shadowColor, offset, blurRadius)
                                                    }
                                                    else -> {}
                                                }
                                            }
                                            // Two constructor slots are passed as null because no
                                            // tag in the parcel format fills them.
                                            val spanStyle = SpanStyle(
                                                color, fontSize, fontWeight, fontStyle, fontSynthesis, null,
                                                fontFeatureSettings, letterSpacing, baselineShift, geometricTransform,
                                                null, background, decoration, shadow
                                            )
                                            // The range uses the annotation's own start and end in
                                            // the clip text, so each style stays on the same
                                            // characters after pasting.
                                            ranges.add(kt(spanStart, spanEnd, spanStyle))
                                        }
                                        if (index == last) {
                                            break
                                        }
                                        index++
                                    }
                                }
                                val plain = text.toString()
                                // An empty list becomes null, so text without matching annotations
                                // produces an AnnotatedString with no style list.
                                val annotations = if (ranges.isEmpty()) null else ranges
                                AnnotatedString(annotations, plain)
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    if (pasted === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }

                // A null paste, or textFieldState.h() returning false, leaves the field untouched.
                val pastedText = pasted as AnnotatedString?
                if (pastedText != null && textFieldState.h()) {
                    // The new text is built in two jt passes: first the before-selection text
                    // followed by the pasted text, then that result followed by the
                    // after-selection text. Both selection helpers receive the full current text
                    // length.
                    val beforeStr = ResultChecks.getTextBeforeSelection(textFieldState.l(), textFieldState.l().a.b.length)
                    val besHelper = jt(beforeStr)
                    besHelper.b(pastedText)
                    val newTextStart = besHelper.f()

                    val afterStr = ResultChecks.getTextAfterSelection(textFieldState.l(), textFieldState.l().a.b.length)
                    val checkHelper = jt(newTextStart)
                    checkHelper.b(afterStr)
                    val finalText = checkHelper.f()

                    // selectionEnd is selectionStart plus the pasted length. For example,
                    // selectionStart 6 and a 5-character paste give 11, and newSelection collapses
                    // to 11..11.
                    val selectionStart = TextRange.f(textFieldState.l().b)
                    val selectionEnd = pastedText.b.length + selectionStart

                    val newSelection = TextRangeFunctions.range(selectionEnd, selectionEnd)

                    val newState = TextFieldSelectionManager.b(finalText, newSelection)

                    // The new value goes through the c callback rather than being written
                    // directly; after that the handle state is reset to None and the a.e flag is
                    // set to true, in that order.
                    textFieldState.c.invoke(newState)
                    textFieldState.r(HandleState.None)
                    textFieldState.a.e = true
                }
                return unit
            }
        }
    }
}
