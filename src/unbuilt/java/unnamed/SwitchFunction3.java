/*
 * Packs thirty unrelated one-argument functions into one class, chosen by caseId, and any caseId
 * above 28 falls to the default branch. Most branches cast their argument to the type they expect,
 * so a wrong argument throws ClassCastException, and each returns Unit, null or a computed value.
 * The text-field branches 10 to 15 turn a cursor move into a TextRange of distances from the
 * selection. The SQL branches read rows from a cursor they receive or open.
 */
package unnamed;

import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class SwitchFunction3 implements Function1 {
    public final int caseId;

    public SwitchFunction3(int caseId) {
        this.caseId = caseId;
    }

    /**
     * This constructor selects branch 26, the projection renderer.
     */
    public SwitchFunction3(KTypeImpl type) {
        this.caseId = 26;
    }

    @Override
    public final Object invoke(Object p) {
        TextRange textRange = null;
        switch (caseId) {
            // Branches 0, 1, 5, 8, 9, 17, 18 and 19 only cast their argument and return Unit.
            case 0:
                WorkHolder workDatabase = (WorkHolder) p;
                return Unit.INSTANCE;
            case 1:
                ConfigState configState = (ConfigState) p;
                Unit unit = Unit.INSTANCE;
                return Unit.INSTANCE;
            case 2:
                String text = (String) p;
                // Runs of two or more whitespace characters are deleted outright, not collapsed,
                // before trimming: "a  b " becomes "ab " and then "ab", while a single space
                // between words survives.
                Pattern pattern = Pattern.compile("\\s{2,}");
                String replaceAll = pattern.matcher(text).replaceAll("");
                return TextHelpers.trimWhitespace(replaceAll).toString();
            case 3: {
                MutablePreferences preferences = (MutablePreferences) p;
                PropertyRef[] properties = PreferenceProperties.properties;
                PreferenceKey enabledKey = PreferenceKeys.enabledKey;
                PropertyRef enabledProperty = PreferenceProperties.properties[5];
                // Branches 3 and 4 behave the same: both write TRUE under enabledKey in the
                // preferences being edited.
                preferences.set(enabledKey, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 4: {
                MutablePreferences mutablePreferences = (MutablePreferences) p;
                PropertyRef[] properties = PreferenceProperties.properties;
                PreferenceKey enabledKey = PreferenceKeys.enabledKey;
                PropertyRef enabledProperty = PreferenceProperties.properties[5];
                mutablePreferences.set(enabledKey, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 5:
                EventRecord eventRecord = (EventRecord) p;
                return Unit.INSTANCE;
            case 6:
                return Boolean.TRUE;
            case 7:
                SupportDatabase database = (SupportDatabase) p;
                String sql = "SELECT DISTINCT work_spec_id FROM SystemIdInfo";
                SqlStatement query = database.query(sql);
                // The statement is closed in finally, so it is released even if reading a row
                // throws. No rows gives an empty list.
                try {
                    SqlStatement cursor = query;
                    ArrayList result = new ArrayList();
                    while (cursor.moveToNext()) {
                        result.add(cursor.getString(0));
                    }
                    return result;
                } finally {
                    query.close();
                }
            case 8:
                ConfigState configState2 = (ConfigState) p;
                Unit unit2 = Unit.INSTANCE;
                return Unit.INSTANCE;
            case 9:
                float fraction = (Float) p;
                return Unit.INSTANCE;
            case 10: {
                TextFieldLayoutState textFieldLayoutState = (TextFieldLayoutState) p;
                String text2 = textFieldLayoutState.content.text;
                long j = textFieldLayoutState.selection;
                int stability = TextRangeSupport.stability;
                // The cursor is the low 32-bit half of the packed selection. At offset 0 there is
                // nothing before it, and the result is null.
                int beginning = (int) (j & 4294967295L);
                int previousIndex;
                if (beginning > 0) {
                    EmojiSupport emojiSupport = ComposeUtils.emojiSupportOrNull();
                    // without an emoji boundary, step back by one code point
                    if (emojiSupport == null) {
                        // Example: text "a" followed by a two-char surrogate pair, with the cursor
                        // at 3, steps back one code point to 1, so the range covers both chars.
                        previousIndex = beginning > 0 ? Character.offsetByCodePoints(text2, beginning, -1) : -1;
                    } else {
                        previousIndex = emojiSupport.getEmojiStart(text2, beginning - 1);
                        if (previousIndex < 0) {
                            previousIndex = beginning > 0 ? Character.offsetByCodePoints(text2, beginning, -1) : -1;
                        }
                    }
                } else {
                    previousIndex = -1;
                }
                if (previousIndex != -1) {
                    // The first component holds the distance back from the cursor to the previous
                    // boundary, and the second is 0. With the cursor at 3 and the previous
                    // boundary at 1, that is (2, 0).
                    textRange = new TextRange((int) (textFieldLayoutState.selection & 4294967295L) - previousIndex, 0);
                }
                return textRange;
            }
            case 11: {
                TextFieldLayoutState textFieldLayoutState2 = (TextFieldLayoutState) p;
                String text4 = textFieldLayoutState2.content.text;
                long j2 = textFieldLayoutState2.selection;
                int stability = TextRangeSupport.stability;
                // A result of -1 means there is no next boundary and yields null. Otherwise the
                // second component holds the forward distance, so a cursor at 2 and a next offset
                // of 3 give (0, 1).
                int next = ComposeUtils.getNextGraphemeOffset((int) (j2 & 4294967295L), text4);
                if (next != -1) {
                    textRange = new TextRange(0, next - (int) (textFieldLayoutState2.selection & 4294967295L));
                }
                return textRange;
            }
            case 12: {
                TextFieldLayoutState layoutState = (TextFieldLayoutState) p;
                // Branches 12 to 15 share one shape. A null bound gives null. The left and up
                // bounds give a backward distance in the first component, and the right and down
                // bounds give a forward distance in the second.
                Number leftBound = layoutState.leftBound();
                if (leftBound != null) {
                    int left = leftBound.intValue();
                    long selection = layoutState.selection;
                    int stability = TextRangeSupport.stability;
                    textRange = new TextRange((int) (selection & 4294967295L) - left, 0);
                }
                return textRange;
            }
            case 13: {
                TextFieldLayoutState layoutState = (TextFieldLayoutState) p;
                Number rightBound = layoutState.rightBound();
                if (rightBound != null) {
                    int right = rightBound.intValue();
                    long selection = layoutState.selection;
                    int stability = TextRangeSupport.stability;
                    textRange = new TextRange(0, right - (int) (selection & 4294967295L));
                }
                return textRange;
            }
            case 14: {
                TextFieldLayoutState layoutState = (TextFieldLayoutState) p;
                Number topBound = layoutState.upBound();
                if (topBound != null) {
                    int top = topBound.intValue();
                    long selection = layoutState.selection;
                    int stability = TextRangeSupport.stability;
                    textRange = new TextRange((int) (selection & 4294967295L) - top, 0);
                }
                return textRange;
            }
            case 15: {
                TextFieldLayoutState layoutState = (TextFieldLayoutState) p;
                Number bottomBound = layoutState.downBound();
                if (bottomBound != null) {
                    int bottom = bottomBound.intValue();
                    long selection = layoutState.selection;
                    int stability = TextRangeSupport.stability;
                    textRange = new TextRange(0, bottom - (int) (selection & 4294967295L));
                }
                return textRange;
            }
            case 16:
                List values = (List) p;
                Object defaultOffset = OrientedOffset.defaultValue;
                // Rebuilds an offset from a two-element list laid out as [offset, vertical]:
                // [12.5f, true] gives a Vertical offset of 12.5. Index 0 must be a Float and index
                // 1 a Boolean.
                Orientation orientation = ((Boolean) values.get(1)).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                float offset = (Float) values.get(0);
                return new OrientedOffset(orientation, offset);
            case 17:
                TextSelection textSelection = (TextSelection) p;
                return Unit.INSTANCE;
            case 18:
                TextLayoutData layoutData = (TextLayoutData) p;
                return Unit.INSTANCE;
            case 19:
                TextLayoutData layoutData2 = (TextLayoutData) p;
                return Unit.INSTANCE;
            case 20:
                ResultHolder info = (ResultHolder) p;
                if (info.value instanceof StyledTextProvider) {
                    StyledText styledText = ((StyledTextProvider) info.value).getStyledText();
                    // A second holder is added only when the provider reports styled text with at
                    // least one of its four styles set. It spans the same start and end and
                    // carries the span style, or a default spec built from zeros and nulls when
                    // the span style is null.
                    if (styledText != null && (styledText.spanStyle != null || styledText.paragraphStyle != null || styledText.textStyle != null || styledText.shapeStyle != null)) {
                        StyledText styledText2 = ((StyledTextProvider) info.value).getStyledText();
                        TextStyleSpec textStyleSpec;
                        if (styledText2 == null || (textStyleSpec = styledText2.spanStyle) == null) {
                            textStyleSpec = new TextStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        ResultHolder[] resultHolderArr = new ResultHolder[2];
                        resultHolderArr[0] = info;
                        resultHolderArr[1] = new ResultHolder(info.start, info.end, textStyleSpec);
                        return ListUtils.listOf(resultHolderArr);
                    }
                }
                // Otherwise the holder is returned alone in a one-element list.
                return ListUtils.listOf(new ResultHolder[]{info});
            case 21:
                MutablePreferences mutablePreferences2 = (MutablePreferences) p;
                mutablePreferences2.set(PreferenceKeys.completedKey, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                return TimeoutConfigurations.a((JSONObject) p);
            case 23:
                SqlStatement statement = (SqlStatement) p;
                // Advances the statement by one row and reports whether a row was there.
                return Boolean.valueOf(statement.moveToNext());
            case 24:
                AnimatableState animatableState = (AnimatableState) p;
                // The value is sampled before and after the observer runs. The cursor and start
                // logic run only when the observer changed it.
                long oldValue = animatableState.value;
                AnimationObserver animationObserver = animatableState.observer;
                if (animationObserver != null) {
                    animationObserver.onUpdate(animatableState, NotificationComposeUtils.defaultCallback, animatableState.extra);
                }
                long newValue = animatableState.value;
                if (oldValue != newValue) {
                    ScrollingCursor cursor = animatableState.cursor;
                    if (cursor != null) {
                        // With a cursor, a new value below cursor.limit ends the animation.
                        // Otherwise the cursor follows the new value.
                        if (cursor.limit > newValue) {
                            animatableState.finish();
                        } else {
                            cursor.position = newValue;
                            if (cursor.target == null) {
                                // Example: with no target, easing.transform(0) of 0.25 and value
                                // 200, the offset becomes round(0.75 × 200) = 150.
                                cursor.offset = MathKt.roundToLong((1.0 - cursor.easing.transform(0)) * animatableState.value);
                            }
                        }
                    } else if (newValue != 0L) {
                        // Without a cursor, a change to a non-zero value starts the animation, and
                        // a change to 0 does nothing.
                        animatableState.start();
                    }
                }
                return Unit.INSTANCE;
            case 25:
                SqlStatement statement2 = (SqlStatement) p;
                IntSetBuilder intSetBuilder = new IntSetBuilder();
                while (statement2.moveToNext()) {
                    // The first column is read as a long and narrowed to int, which keeps only its
                    // low 32 bits.
                    intSetBuilder.add((int) statement2.getLong(0));
                }
                return IntSets.toSet(intSetBuilder);
            case 26:
                TypeProjection projection = (TypeProjection) p;
                KVariance variance = projection.variance;
                String rendered = null;
                // A null variance marks a star projection, which renders as "*" without looking at
                // the type.
                if (variance == null) {
                    rendered = "*";
                } else {
                    KTypeRef type = projection.type;
                    // A KTypeImpl renders itself with renderType(true). Any other type goes
                    // through String.valueOf, so a null type prints "null".
                    KTypeImpl typeImpl = type instanceof KTypeImpl ? (KTypeImpl) type : null;
                    String typeText;
                    if (typeImpl != null) {
                        typeText = typeImpl.renderType(true);
                    } else {
                        typeText = String.valueOf(type);
                    }
                    // Ordinal 0 renders the bare type, 1 prefixes "in " and 2 prefixes "out ". Any
                    // other ordinal reaches noBranchMatched.
                    int ordinal = variance.ordinal();
                    if (ordinal == 0) {
                        rendered = typeText;
                    } else if (ordinal == 1) {
                        rendered = "in ".concat(typeText);
                    } else if (ordinal == 2) {
                        rendered = "out ".concat(typeText);
                    } else {
                        WhenErrors.noBranchMatched();
                    }
                }
                return rendered;
            case 27:
                Marker marker = (Marker) p;
                return Boolean.TRUE;
            case 28:
                GroupingState groupingState = (GroupingState) p;
                // Marks the given grouping state complete and returns Unit.
                groupingState.isComplete = true;
                return Unit.INSTANCE;
            default:
                // Maps a notification to its id as a string, so id 42 becomes "42".
                StatusBarNotification statusBarNotification = (StatusBarNotification) p;
                return String.valueOf(statusBarNotification.id);
        }
    }
}
