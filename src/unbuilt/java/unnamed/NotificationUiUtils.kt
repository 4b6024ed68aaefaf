/*
 * Collects unrelated static helpers in the companion of an abstract base whose open members give
 * fallback answers and whose only required member is createDataProvider. The helpers read and copy
 * files and streams, send surrounding text to an input method, convert between integers and
 * fixed-size byte arrays, hash the device id, measure a row or column of weighted children, and
 * build several screens. The screen functions share one pattern: a dirty mask decides whether the
 * body runs, values are kept in composer slots compared with the h11.a sentinel, and a restart
 * scope receives the original arguments. Some helpers delegate to others here: setSurroundingText
 * writes through putSurroundingTextExtras, createTextStateWithDefault goes through
 * createFilteredTextState, and copyRawResourceToFile goes through copyStreamToFile. The only
 * companion field written here is cachedDeviceIdHash, which getDeviceIdHash fills under a lock.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.StrictMode
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import com.cylano.app.notification_organizer.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Reader
import java.io.StringWriter
import java.math.BigInteger
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays

/**
 * Subclasses must supply createDataProvider; the three open members return fallbacks, so a
 * subclass overrides only the ones it supports.
 */
abstract class NotificationUiUtils() {

	/**
	 * The fallback rejects every target, so only an override can accept a tl2.
	 */
	open fun canHandle(target: tl2): Boolean {
		return false
	}

	/**
	 * The fallback always throws IllegalStateException with an empty message; only an override
	 * returns a value.
	 */
	open fun getValueOrThrow(): Any {
		throw IllegalStateException("")
	}

	/**
	 * The fallback reports the absence of a value as null rather than as a sentinel number, so
	 * callers must handle null.
	 */
	open fun getOptionalInt(): Int? {
		return null
	}

	abstract fun createDataProvider(): dp4

	companion object {

		@JvmField
		val sensitiveContentOptionsA = sz0(-766676776, false, o6(29.toByte()))
		@JvmField
		val sensitiveContentOptionsB = sz0(-1167163830, false, tz0(0.toByte()))
		@JvmField
		val sensitiveContentOptionsC = sz0(-1911683048, false, zz0(6.toByte()))
		@JvmField
		val sensitiveContentOptionsD = sz0(1101923192, false, zz0(7.toByte()))
		@JvmField
		val emptyLayoutSpec: lf2 = lf2(22.toByte())
		/**
		 * A pv0 built with all three arguments null and shared by every reader.
		 */
		@JvmField
		val emptyStateHolder: pv0 = pv0(null, null, null)
		/**
		 * Holds a zero count with zero-length long and object arrays, so every reader shares one
		 * empty instance.
		 */
		@JvmField
		val emptyLongArrayHolder: me6 = me6(0, LongArray(0), arrayOfNulls<Any>(0))
		@JvmField
		val emptyDefaultsHolder: id7 = id7(14.toByte())
		/**
		 * getDeviceIdHash fills this on its first call and returns it from then on. An empty
		 * string stored after a failed hash is kept as well, so hashing is not retried.
		 */
		@JvmField
		var cachedDeviceIdHash: String? = null
		/**
		 * Three n62 entries get named fields so callers can refer to them directly. The same
		 * objects also appear inside apiFeatureNames.
		 */
		@JvmField
		val commitToConfigurationApiName: n62 = n62(-1, 1L, "commit_to_configuration_v2_api", true)
		@JvmField
		val registerFlagUpdateListenerApiName: n62 = n62(-1, 2L, "register_flag_update_listener_api", true)
		@JvmField
		val getStorageInfoApiName: n62 = n62(-1, 1L, "get_storage_info_api", true)
		/**
		 * Ten entries in a fixed order. The first, fourth and ninth are the very objects held by
		 * the named fields above, so identity checks against those fields match elements of this
		 * array. Only the register entry carries 2L; every other entry carries 1L.
		 */
		@JvmField
		val apiFeatureNames: Array<n62> = arrayOf(commitToConfigurationApiName, n62(-1, 1L, "get_serving_version_api", true), n62(-1, 1L, "get_experiment_tokens_api", true), registerFlagUpdateListenerApiName, n62(-1, 1L, "sync_after_api", true), n62(-1, 1L, "sync_after_for_application_api", true), n62(-1, 1L, "set_app_wide_properties_api", true), n62(-1, 1L, "set_runtime_properties_api", true), getStorageInfoApiName, n62(-1, 1L, "get_registered_packages_api", true))
		/**
		 * Both fields start as null, so readers must handle null until something assigns them.
		 */
		@JvmField
		var defaultTextStyleHolder: pv0? = null
		@JvmField
		var defaultColorScheme: mv2? = null

		/**
		 * Maps the whole content behind the URI read-only into memory. Both the stream and the
		 * descriptor are closed on every path, and a close failure is attached as suppressed to an
		 * error already in flight, so the original error is the one rethrown.
		 */
		@JvmStatic
		fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
			try {
				val resolver: ContentResolver = context.getContentResolver()
				// A null descriptor from the resolver means no file to map, and that is reported
				// as null.
				val parcelFileDescriptor: ParcelFileDescriptor? = resolver.openFileDescriptor(uri, "r", null)
				if (parcelFileDescriptor == null) return null
				val result: MappedByteBuffer = try {
					val fileInputStream = FileInputStream(parcelFileDescriptor.fileDescriptor)
					val mapped: MappedByteBuffer = try {
						val fileChannel: FileChannel = fileInputStream.channel
						val declaredLength: Long = fileChannel.size()
						// The size is read from the channel, so the mapping always covers the file
						// from offset 0 to its current end.
						fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, declaredLength)
					} catch (throwable2: Throwable) {
						try {
							fileInputStream.close()
						} catch (closeError: Throwable) {
							throwable2.addSuppressed(closeError)
						}
						throw throwable2
					}
					// Closing the stream and then the descriptor leaves the returned buffer valid,
					// because a MappedByteBuffer does not depend on its channel staying open.
					fileInputStream.close()
					mapped
				} catch (throwable3: Throwable) {
					try {
						parcelFileDescriptor.close()
					} catch (closeError: Throwable) {
						throwable3.addSuppressed(closeError)
					}
					throw throwable3
				}
				parcelFileDescriptor.close()
				return result
			} catch (_: IOException) {
				return null
			}
		}

		@JvmStatic
		fun isWhitespaceOrSpaceChar(c: Char): Boolean {
			return (Character.isWhitespace(c) || Character.isSpaceChar(c))
		}

		/**
		 * Measures the children from startIndex until endIndex along one axis in three passes:
		 * unweighted children first, then weighted children sharing the room that is left, then
		 * optional alignment-line sizing. The resulting sizes go to policy.f and policy.h, which
		 * build the result. placeables is indexed by absolute child index and filled in place,
		 * while childrenMainAxisSize is indexed relative to startIndex.
		 */
		@JvmStatic
		fun measureRowColumn(policy: hg5, mainAxisMin: Int, crossAxisMin: Int, mainAxisMax: Int, crossAxisMax: Int, arrangementSpacingInt: Int, measureScope: rs3, measurables: List<*>, placeables: Array<nt4?>, startIndex: Int, endIndex: Int, crossAxisOffset: IntArray?, currentLineIndex: Int): os3 {
			val arrangementSpacing: Long = arrangementSpacingInt.toLong()
			val subSize = endIndex - startIndex
			val childrenMainAxisSize = IntArray(subSize)
			var crossAxisSpace = 0
			var weightChildrenCount = 0
			var anyAlignBy = false
			var fixedSpace = 0
			var spaceAfterLastNoWeight = 0
			var totalWeight = 0.0f
			for (index in startIndex until endIndex) {
				// Only children whose weight from yb8.w is above zero are deferred to the second
				// pass. The first child whose parent data carries a wa1 cross alignment turns on
				// the alignment pass.
				val child = measurables[index] as js3
				val parentData = yb8.u(child)
				val weight = yb8.w(parentData)
				if (!anyAlignBy) {
					val crossAxisAlignment = parentData?.c
					anyAlignBy = crossAxisAlignment != null && crossAxisAlignment is wa1
				}
				if (weight > 0.0f) {
					totalWeight += weight
					weightChildrenCount++
				} else {
					// A placeable already present in the array is reused, so a child measured
					// earlier by the caller is not measured again.
					var placeable = placeables[index]
					val remaining = mainAxisMax - fixedSpace
					if (placeable == null) {
						// An unbounded main axis stays unbounded. Otherwise the child may use only
						// the room left after the earlier fixed children, and never less than
						// zero.
						val maxMainAxis: Int = if (mainAxisMax == Int.MAX_VALUE) {
							Int.MAX_VALUE
						} else {
							if (remaining < 0) 0 else remaining
						}
						placeable = child.A(policy.g(0, maxMainAxis, crossAxisMax, false))
					}
					val mainAxisSize = policy.j(placeable)
					val crossAxisSize = policy.i(placeable)
					childrenMainAxisSize[index - startIndex] = mainAxisSize
					// The spacing after a child is capped by the room left behind it, so no
					// spacing is counted once the room is used up. Example: with mainAxisMax 100
					// and spacing 10, children of 30 and 20 bring fixedSpace to 40 and then to 70.
					var spaceLeft = remaining - mainAxisSize
					if (spaceLeft < 0) {
						spaceLeft = 0
					}
					spaceAfterLastNoWeight = Math.min(arrangementSpacingInt, spaceLeft)
					fixedSpace += mainAxisSize + spaceAfterLastNoWeight
					crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize)
					placeables[index] = placeable
				}
			}
			var weightedSpace: Int
			// With no weighted children, the spacing counted after the last fixed child is
			// trailing space, so it is removed.
			if (weightChildrenCount == 0) {
				fixedSpace -= spaceAfterLastNoWeight
				weightedSpace = 0
			} else {
				// The weighted children share the target size (mainAxisMax, or mainAxisMin when
				// the axis is unbounded) minus the fixed space and the gaps between weighted
				// children, clamped at zero. Continuing the example with one weight-1 child: 100 -
				// 70 - 0 leaves 30, so weightUnitSpace is 30.
				val arrangementSpacingTotal: Long = (weightChildrenCount - 1) * arrangementSpacing
				var remainingToTarget: Long = (if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin) - fixedSpace - arrangementSpacingTotal
				if (remainingToTarget < 0L) {
					remainingToTarget = 0L
				}
				val weightUnitSpace: Float = remainingToTarget / totalWeight
				// Subtracting every child's rounded share leaves only the rounding error in
				// remainingToTarget. Children with weight zero subtract nothing.
				for (index in startIndex until endIndex) {
					remainingToTarget -= Math.round(yb8.w(yb8.u(measurables[index] as js3)) * weightUnitSpace).toLong()
				}
				var weightedSize = 0
				for (index in startIndex until endIndex) {
					if (placeables[index] == null) {
						val child = measurables[index] as js3
						val parentData = yb8.u(child)
						val weight = yb8.w(parentData)
						if (!(weight > 0.0f)) {
							hy2.b("All weights <= 0 should have placeables")
						}
						// The leftover is handed out one pixel at a time in child order, either
						// added or taken away according to its sign. Example: three weight-1
						// children sharing 10 each round to 3, leaving 1, so the first gets 4 and
						// the others 3, for a total of 10.
						val remainderUnit = java.lang.Long.signum(remainingToTarget)
						remainingToTarget -= remainderUnit.toLong()
						val childMainAxisSize = Math.max(0, Math.round(weightUnitSpace * weight) + remainderUnit)
						// A weighted child without parent data fills its whole share. Otherwise
						// parentData.b decides whether the share is also its minimum size.
						val fill: Boolean = if (parentData != null) parentData.b else true
						val placeable = child.A(policy.g(if (fill && childMainAxisSize != Int.MAX_VALUE) childMainAxisSize else 0, childMainAxisSize, crossAxisMax, true))
						val mainAxisSize = policy.j(placeable)
						val crossAxisSize = policy.i(placeable)
						childrenMainAxisSize[index - startIndex] = mainAxisSize
						weightedSize += mainAxisSize
						crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize)
						placeables[index] = placeable
					}
				}
				// The weighted total includes the gaps between weighted children. It is clamped at
				// zero and at the room the fixed children did not use.
				weightedSpace = (weightedSize + arrangementSpacingTotal).toInt()
				val remainingMax = mainAxisMax - fixedSpace
				if (weightedSpace < 0) {
					weightedSpace = 0
				}
				if (weightedSpace > remainingMax) {
					weightedSpace = remainingMax
				}
			}
			var afterBaseline: Int
			var beforeBaseline: Int
			// beforeBaseline becomes the largest distance above the alignment line and
			// afterBaseline the largest distance below it, so their sum is the cross size needed
			// to line the children up.
			if (anyAlignBy) {
				beforeBaseline = 0
				afterBaseline = 0
				for (index in startIndex until endIndex) {
					val placeable = placeables[index]!!
					val parentData = placeable.E() as? ig5
					val alignment = parentData?.c
					val alignmentLinePosition: Int? = alignment?.k(placeable)
					if (alignmentLinePosition != null) {
						var position = alignmentLinePosition.toInt()
						val crossAxisSize = policy.i(placeable)
						// Int.MIN_VALUE from the alignment means the child has no line. Such a
						// child adds nothing above the line, and setting its position to its cross
						// size makes it add nothing below.
						beforeBaseline = Math.max(beforeBaseline, if (position != Int.MIN_VALUE) alignmentLinePosition.toInt() else 0)
						if (position == Int.MIN_VALUE) {
							position = crossAxisSize
						}
						afterBaseline = Math.max(afterBaseline, crossAxisSize - position)
					}
				}
			} else {
				afterBaseline = 0
				beforeBaseline = 0
			}
			val usedMainAxis = fixedSpace + weightedSpace
			// The main size is the used space clamped at zero and raised to mainAxisMin. The cross
			// size is the largest child or the aligned span, whichever is bigger, raised to
			// crossAxisMin.
			val mainAxisLayoutSize = Math.max(if (usedMainAxis < 0) 0 else usedMainAxis, mainAxisMin)
			val crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, afterBaseline + beforeBaseline))
			val mainAxisPositions = IntArray(subSize)
			// policy.f fills mainAxisPositions from the sizes, and policy.h builds the returned
			// os3 from the same placeables and positions.
			policy.f(mainAxisLayoutSize, childrenMainAxisSize, mainAxisPositions, measureScope)
			return policy.h(placeables, measureScope, beforeBaseline, mainAxisPositions, mainAxisLayoutSize, crossAxisLayoutSize, crossAxisOffset, currentLineIndex, startIndex, endIndex)
		}

		/**
		 * Repeats reader.M, then buffer.h when reader.y(reader.v) holds, then reader.k, until
		 * initialPosition lies strictly between reader.v and reader.u, or until reader.v and
		 * initialPosition are both zero. Despite its name, isOutOfRange is the exit test, and the
		 * loop has no other exit.
		 */
		@JvmStatic
		fun seekToPosition(reader: xy5, buffer: i10, initialPosition: Int) {
			while (true) {
				val currentPosition: Int = reader.v
				val isOutOfRange: Boolean = (initialPosition > currentPosition && initialPosition < reader.u) || (currentPosition == 0 && initialPosition == 0)
				if (isOutOfRange) return
				reader.M()
				if (reader.y(reader.v)) {
					buffer.h()
				}
				reader.k()
			}
		}

		@JvmStatic
		fun createFilteredTextState(initialText: String, namespace: String?, existingIds: Set<*>?): ex4 {
			// A null namespace gives a null yf5; otherwise the namespace is wrapped in ob and then
			// in yf5. existingIds and initialText travel in a kv4, and yb8.C receives 8 as its
			// last argument.
			val emptyNamespace: yf5? = if (namespace != null) yf5(ob(namespace, 17.toByte()), 24.toByte()) else null
			return yb8.C(initialText, emptyNamespace, kv4(existingIds, initialText, 3.toByte()), 8)
		}

		@JvmStatic
		fun createTextStateWithDefault(defaultNamespace: Int, initialText: String, namespace: String?): ex4 {
			// Bit 2 of defaultNamespace drops the namespace: 2 or 3 passes null, while 1 passes it
			// through. existingIds is always null on this path.
			val filteredNamespace: String? = if ((defaultNamespace and 2) != 0) null else namespace
			return createFilteredTextState(initialText, filteredNamespace, null)
		}

		@JvmStatic
		@Throws(IOException::class)
		fun readAllText(reader: Reader): String {
			val output = StringWriter()
			val buffer = CharArray(8192)
			var readCount: Int = reader.read(buffer)
			while (readCount >= 0) {
				output.write(buffer, 0, readCount)
				readCount = reader.read(buffer)
			}
			val result: String = output.toString()
			return result
		}

		/**
		 * From API 30 the work goes to m3.i. Below that, the same limits are applied by hand and
		 * the result is stored in the extras through putSurroundingTextExtras.
		 */
		@JvmStatic
		fun setSurroundingText(editorInfo: EditorInfo, text: CharSequence) {
			if (Build.VERSION.SDK_INT >= 30) {
				m3.i(editorInfo, text)
			} else {
				val length: Int = text.length

				val rawSelectionStart: Int = editorInfo.initialSelStart
				val rawSelectionEnd: Int = editorInfo.initialSelEnd

				val selectionHead: Int
				val selectionEnd: Int
				// initialSelStart can exceed initialSelEnd for a backwards selection, so the two
				// are put in order first.
				if (rawSelectionStart > rawSelectionEnd) {
					selectionHead = rawSelectionEnd
					selectionEnd = rawSelectionStart
				} else {
					selectionHead = rawSelectionStart
					selectionEnd = rawSelectionEnd
				}

				// inputType is masked to its low 12 bits. When those bits equal any of the three
				// listed values, no text is sent.
				val inputTypeVariation = editorInfo.inputType and 4095
				val shouldNotReturnSurroundingText = inputTypeVariation == 129 || inputTypeVariation == 225 || inputTypeVariation == 18

				// A negative start, or an end past the text, also sends null text with head and
				// end both 0.
				if (selectionHead < 0 || selectionEnd > length || shouldNotReturnSurroundingText) {
					putSurroundingTextExtras(editorInfo, null, 0, 0)
				} else if (length <= 2048) {
					putSurroundingTextExtras(editorInfo, text, selectionHead, selectionEnd)
				} else {
					// Text is too long: keep the selection and as much of its surroundings as fits
					val selectionLength = selectionEnd - selectionHead
					// A selection longer than 1024 characters is left out and only its
					// surroundings are sent, so head and end then coincide.
					val clippedSelectionLength = if (selectionLength > 1024) 0 else selectionLength
					val textLengthAfterSelection = text.length - selectionEnd
					val maxSurroundingLengthForConstraint = 2048 - clippedSelectionLength
					val additionalCapacity = (maxSurroundingLengthForConstraint * 0.8).toInt()
					// Up to 80% of the room not taken by the selection goes before it and the rest
					// goes after, with unused room on one side passing to the other. Example: 5000
					// characters with a selection of 3000..3010 give 2038 of room and a capacity
					// of 1630, so 408 characters go after and 1630 before, for 2048 characters
					// starting at 1370.
					var maxAfterSelection = minOf(textLengthAfterSelection, 2048 - clippedSelectionLength - minOf(selectionHead, additionalCapacity))
					val maxBeforeSelection = minOf(selectionHead, maxSurroundingLengthForConstraint - maxAfterSelection)
					var beforeStart = selectionHead - maxBeforeSelection
					var beforeLength = maxBeforeSelection
					// A half surrogate pair at either edge is trimmed so the sent text contains no
					// broken characters. Each trim shortens the text by one.
					if (Character.isLowSurrogate(text[beforeStart])) {
						beforeStart++
						beforeLength--
					}
					if (Character.isHighSurrogate(text[(selectionEnd + maxAfterSelection) - 1])) {
						maxAfterSelection--
					}
					val selectionEndInSurrounding = beforeLength + clippedSelectionLength
					val totalSurroundingLength = selectionEndInSurrounding + maxAfterSelection

					// When the selection is dropped, the text before it and the text after it are
					// joined. Otherwise a single slice covers before, selection and after.
					val surrounding = if (clippedSelectionLength != selectionLength) {
						val before = text.subSequence(beforeStart, beforeStart + beforeLength)
						val after = text.subSequence(selectionEnd, selectionEnd + maxAfterSelection)
						TextUtils.concat(before, after)
					} else {
						text.subSequence(beforeStart, beforeStart + totalSurroundingLength)
					}

					// The offsets are relative to the slice: head equals the number of characters
					// kept before the selection.
					putSurroundingTextExtras(editorInfo, surrounding, beforeLength, selectionEndInSurrounding)
				}
			}
		}

		@JvmStatic
		fun putSurroundingTextExtras(editorInfo: EditorInfo, surrounding: CharSequence?, selectionStart: Int, selectionEnd: Int) {
			if (editorInfo.extras == null) {
				editorInfo.extras = Bundle()
			}
			val content = if (surrounding != null) SpannableStringBuilder(surrounding) else null
			editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", content)
			editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionStart)
			editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
		}

		@JvmStatic
		fun charsEqualIgnoreCase(firstChar: Char, secondChar: Char, ignoreCase: Boolean): Boolean {
			if (firstChar == secondChar) return true
			if (!ignoreCase) return false

			val upperFirstChar = Character.toUpperCase(firstChar)
			val upperSecondChar = Character.toUpperCase(secondChar)

			return (upperFirstChar == upperSecondChar) || (Character.toLowerCase(upperFirstChar) == Character.toLowerCase(upperSecondChar))
		}

		@JvmStatic
		fun toFixedLengthBytes(integerValue: BigInteger, expectedLength: Int): ByteArray? {
			// For a negative value, ma.l is called with a message and null is returned.
			if (integerValue.signum() == -1) {
				ma.l("integer must be nonnegative")
				return null
			}

			val bytes = integerValue.toByteArray()
			if (bytes.count() == expectedLength) {
				return bytes
			}

			// Two or more surplus bytes, or one surplus byte that is not zero, mean the value
			// needs more than expectedLength bytes. In that case je7.u receives a message and null
			// is returned.
			if (bytes.count() > expectedLength + 1) {
				je7.u("integer too large")
				return null
			}

			if (bytes.count() == expectedLength + 1) {
				if (bytes[0].toInt() == 0) {
					return Arrays.copyOfRange(bytes, 1, bytes.count())
				}
				je7.u("integer too large")
				return null
			}

			val paddedBytes = ByteArray(expectedLength)
			System.arraycopy(bytes, 0, paddedBytes, expectedLength - bytes.count(), bytes.count())
			return paddedBytes
		}

		@JvmStatic
		fun toPositiveBigInteger(bytes: ByteArray): BigInteger {
			return BigInteger(1, bytes)
		}

		@Synchronized
		@JvmStatic
		fun getDeviceIdHash(mContext: Context): String {
			var deviceID: String? = cachedDeviceIdHash
			if (deviceID == null) {
				val resolver: ContentResolver? = mContext.contentResolver
				deviceID = if (resolver == null) null else Settings.Secure.getString(resolver, "android_id")
				if (deviceID == null || ox6.h()) {
					deviceID = "emulator"
				}
				var i = 0
				while (true) {
					// NoSuchAlgorithmException is tried three times in all, after which the result
					// is an empty string. An ArithmeticException gives an empty string at once.
					if (i < 3) {
						try {
							val instance = MessageDigest.getInstance("MD5")
							instance.update(deviceID.toByteArray())
							val bigInt = BigInteger(1, instance.digest())
							// BigInteger(1, ...) keeps the digest positive, so no minus sign is
							// printed, and %032X writes 32 uppercase hex digits including leading
							// zeros.
							deviceID = java.lang.String.format("%032X", bigInt)
							break
						} catch (ignore: NoSuchAlgorithmException) {
							i++
						} catch (ignore: ArithmeticException) {
							deviceID = ""
							break
						}
					} else {
						deviceID = ""
						break
					}
				}
				// The result, including an empty string, is cached for every later call.
				cachedDeviceIdHash = deviceID
				return deviceID
			}
			return deviceID
		}

		@JvmStatic
		fun groupedNotificationsScreen(screenState: qg3, packageInfo: hh, groupListState: le, searchViewModel: di, packageSelector: me, composer: sj2, changed: Int) {
			composer.Y(-568174955)
			// dirty combines changed with one bit pair per parameter, setting the higher bit of a
			// pair when the composer check on that argument is true. The body runs only when
			// composer.O returns true for these bits; otherwise composer.R is called.
			val dirty = changed or (if (composer.f(screenState)) 4 else 2) or (if (composer.f(packageInfo)) 32 else 16) or
					(if (composer.f(groupListState)) 256 else 128) or (if (composer.h(searchViewModel)) 2048 else 1024) or
					(if (composer.h(packageSelector)) 16384 else 8192)
			if (composer.O(dirty and 1, (dirty and 0x2493) != 9362)) {
				val context = composer.j(zl.b) as Context
				val contextChanged = composer.f(context)
				// Every slot follows one rule: composer.L() is compared with the h11.a sentinel,
				// and a new value is built and stored with g0 only on that first pass or when its
				// key changed. Later passes reuse the stored object.
				var cachedRepository = composer.L()
				val empty = h11.a
				if (contextChanged || cachedRepository === empty) {
					val applicationContext = context.applicationContext
					cachedRepository = ft5.a(applicationContext).b
					composer.g0(cachedRepository)
				}
				val repository = cachedRepository as ja4
				var cachedInitialLoad = composer.L()
				if (cachedInitialLoad === empty) {
					// Both loading holders start as true, so the loading branch below is the one
					// taken on the first pass.
					cachedInitialLoad = l05.x(true)
					composer.g0(cachedInitialLoad)
				}
				val initialLoadState = cachedInitialLoad as yz3
				var cachedLoading = composer.L()
				if (cachedLoading === empty) {
					cachedLoading = l05.x(true)
					composer.g0(cachedLoading)
				}
				val loadingState = cachedLoading as yz3
				var cachedCount = composer.L()
				if (cachedCount === empty) {
					// parseInt("1") seeds the count holder with 1, and the text size holder starts
					// at 14.0f.
					val parseInt = Integer.parseInt("1")
					val countHolder = mp4(parseInt)
					composer.g0(countHolder)
					cachedCount = countHolder
				}
				val countState = cachedCount as mp4
				var cachedTextSize = composer.L()
				if (cachedTextSize === empty) {
					cachedTextSize = lp4(14.0f)
					composer.g0(cachedTextSize)
				}
				val textSizeState = cachedTextSize as lp4
				val packageKey = packageInfo.k
				val packageKeyState = l05.H(packageKey, composer)
				val cachedListState = composer.L()
				val lazyListState = (if (cachedListState === empty) ko7.n(composer) else cachedListState) as x06
				var cachedEmptyResult = composer.L()
				if (cachedEmptyResult === empty) {
					cachedEmptyResult = l05.x(false)
					composer.g0(cachedEmptyResult)
				}
				val emptyResultState = cachedEmptyResult as yz3
				val viewModelBits = dirty and 0x1c00
				// viewModelBits equal to 2048 means the dirty mask already marks the view model as
				// changed; otherwise composer.f is asked.
				val flowKeyChanged = viewModelBits == 2048 || composer.f(searchViewModel)
				var cachedFlow = composer.L()
				if (flowKeyChanged || cachedFlow === empty) {
					// The flow is built from searchViewModel.b, filtered by a km made from the
					// current long in searchViewModel.p, and wrapped in th. That long is read only
					// when the flow is rebuilt.
					val source = searchViewModel.b
					val longValue = (searchViewModel.p.value as Number).toLong()
					val filtered = source.y(km(longValue, 12.toByte()))
					val mapped = th(filtered, 2.toByte())
					composer.g0(mapped)
					cachedFlow = mapped
				}
				val groupsState = ra8.r(cachedFlow as qc2, sx1.a, composer, 48)
				val repositoryChanged = composer.h(repository)
				var cachedRepositoryEffect = composer.L()
				if (repositoryChanged || cachedRepositoryEffect === empty) {
					// This effect is keyed on the repository and receives the count and text size
					// holders.
					cachedRepositoryEffect = kc(countState, textSizeState, repository, null, 2.toByte())
					composer.g0(cachedRepositoryEffect)
				}
				w99.h(cachedRepositoryEffect as si2, composer, repository)
				val loadKeyChanged = composer.h(context) or (viewModelBits == 2048 || composer.h(searchViewModel)) or composer.f(packageKey)
				var cachedLoadEffect = composer.L()
				if (loadKeyChanged || cachedLoadEffect === empty) {
					// The load effect receives every state holder it updates, and it is rebuilt
					// when the context, the view model or the package key changes.
					cachedLoadEffect = ud(initialLoadState, loadingState, emptyResultState, lazyListState, context, searchViewModel, packageKey, null)
					composer.g0(cachedLoadEffect)
				}
				w99.h(cachedLoadEffect as si2, composer, packageKey)
				val groups = groupsState.value as List<*>
				val currentPackageKey = packageKeyState.value
				val groupsKeyChanged = composer.h(context) or (viewModelBits == 2048 || composer.h(searchViewModel)) or composer.f(packageKeyState)
				var cachedGroupsEffect = composer.L()
				if (groupsKeyChanged || cachedGroupsEffect === empty) {
					val groupsEffect = oc(loadingState, emptyResultState, lazyListState, context, searchViewModel, packageKeyState, null)
					composer.g0(groupsEffect)
					cachedGroupsEffect = groupsEffect
				}
				// w99.i receives the current groups and package key together with the groups
				// effect.
				w99.i(groups, currentPackageKey, cachedGroupsEffect as si2, composer)
				if (loadingState.value as Boolean) {
					composer.X(-31039011)
					yb8.b(0, composer)
					composer.p(false)
				} else if (emptyResultState.value as Boolean) {
					composer.X(-30966657)
					yb8.a(0, composer)
					composer.p(false)
				} else {
					composer.X(-30891823)
					val count = countState.g()
					val textSize = textSizeState.g()
					val hasMore = groupListState.b()
					val items = groupListState.a
					// A method reference to switchSelectedPackageName on packageSelector serves as
					// the package selection callback. It is rebuilt only when the selector
					// changes.
					val selectorChanged = (dirty and 0xe000) == 16384 || composer.h(packageSelector)
					var cachedSelect = composer.L()
					if (selectorChanged || cachedSelect === empty) {
						val reference = o(1, packageSelector, me::class.java, "switchSelectedPackageName",
								"switchSelectedPackageName(Ljava/lang/String;)V", 0, 3.toByte())
						composer.g0(reference)
						cachedSelect = reference
					}
					val onSelectPackage = cachedSelect as ei2
					val viewModelChanged = viewModelBits == 2048 || composer.h(searchViewModel)
					var cachedSearch = composer.L()
					if (viewModelChanged || cachedSearch === empty) {
						cachedSearch = zd(searchViewModel, 0.toByte())
						composer.g0(cachedSearch)
					}
					pk8.a(lazyListState, screenState, count, textSize, hasMore, items, null, onSelectPackage, cachedSearch as ei2, composer, ((dirty shl 3) and 0x70) or 6)
					composer.p(false)
				}
			} else {
				composer.R()
			}
			// When a restart scope exists, it receives an ae holding the same arguments and the
			// original changed value, so the function can be run again with them.
			val restartScope = composer.r()
			if (restartScope != null) {
				restartScope.d = ae(screenState, packageInfo, groupListState, searchViewModel, packageSelector, changed, 0.toByte())
			}
		}

		@JvmStatic
		fun createDefaultSpacing(defaultFlags: Int, defaultZIndex: Float, defaultScale: Float): ys {
			// Bit 2 of defaultFlags replaces defaultScale with 0.0f. The result uses gs3.g, the
			// z-index argument, the scale wrapped in at, and Long.MIN_VALUE for both long fields.
			val filteredScale: Float = if ((defaultFlags and 2) != 0) 0.0f else defaultScale
			return ys(gs3.g, defaultZIndex, at(filteredScale), Long.MIN_VALUE, Long.MIN_VALUE, false)
		}

		@JvmStatic
		fun contentHost(host: ep5, content: sz0, composer: sj2, changed: Int) {
			composer.Y(-954926513)
			val dirty = (if (composer.h(host)) 4 else 2) or changed
			if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
				fw3.j(host, content, composer, (dirty and 0xe) or 0x38)
			} else {
				composer.R()
			}
			val restartScope = composer.r()
			if (restartScope != null) {
				restartScope.d = ey0(host, content, changed, 1.toByte())
			}
		}

		@JvmStatic
		fun scopedContentHost(host: ic6, content: sz0, composer: sj2, changed: Int) {
			composer.Y(2080741862)
			var dirty: Int
			if ((changed and 6) == 0) {
				val hostChanged = if ((changed and 8) == 0) composer.f(host) else composer.h(host)
				dirty = (if (hostChanged) 4 else 2) or changed
			} else {
				dirty = changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.h(content)) 32 else 16)
			}
			if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
				fw3.k(host, content, composer, (dirty and 0x70) or ((dirty and 0xe) or 8))
			} else {
				composer.R()
			}
			val restartScope = composer.r()
			if (restartScope != null) {
				restartScope.d = dy0(host, content, changed, 1.toByte())
			}
		}

		@JvmStatic
		fun notificationPreview(message: String, title: String?, text: String?, notificationKey: String?, sensitiveHandler: gk1, onClick: ei2, onSensitiveClick: ei2, enabled: Boolean, composer: sj2, changed: Int) {
			composer.Y(1674090651)
			val dirty = changed or (if (composer.f(message)) 4 else 2) or (if (composer.f(title)) 32 else 16) or
					(if (composer.f(text)) 256 else 128) or (if (composer.f(notificationKey)) 2048 else 1024) or
					(if (composer.h(sensitiveHandler)) 16384 else 8192) or (if (composer.h(onClick)) 131072 else 65536) or
					(if (composer.h(onSensitiveClick)) 1048576 else 524288) or (if (composer.g(enabled)) 8388608 else 4194304)
			if (composer.O(dirty and 1, (0x492493 and dirty) != 4793490)) {
				// The preview is rebuilt only when the message's bit pair reads 4, or on the first
				// pass.
				val messageBits = dirty and 0xe
				val messageChanged = messageBits == 4
				var cachedPreview = composer.L()
				val empty = h11.a
				if (messageChanged || cachedPreview === empty) {
					// The preview comes from the matches of rf4.a in the message, mapped by yb4(9)
					// and filtered by yb4(10), then passed through v92, oq5.O0 and vw0.n0 and cast
					// to String.
					val pattern = rf4.a
					if (message.length < 0) {
						throw IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + message.length)
					}
					val matches = ff2(pattern, message, 26.toByte())
					val next = z75.b
					val matchSequence = rq1(matches, next)
					val mapper = yb4(9.toByte())
					val mapped = wb2(matchSequence, mapper, 2.toByte())
					val filter = yb4(10.toByte())
					cachedPreview = vw0.n0(oq5.O0(v92(mapped, true, filter))) as String
					composer.g0(cachedPreview)
				}
				val messagePreview = cachedPreview as String
				var sensitiveKey: String? = notificationKey
				if (notificationKey != null) {
					// On Android 15+ hidden sensitive content shows the system's redacted message
					val isRedacted: Boolean
					if (Build.VERSION.SDK_INT < 35) {
						isRedacted = false
					} else {
						var redactedMessage: String
						try {
							val system = Resources.getSystem()
							val identifier = system.getIdentifier("redacted_notification_message", "string", "android")
							if (identifier != 0) {
								redactedMessage = system.getString(identifier)
							} else {
								redactedMessage = "Sensitive notification content hidden"
							}
						} catch (e: Exception) {
							redactedMessage = "Sensitive notification content hidden"
						}
						// The text counts as shown unless it is null or l46.x0 rejects it. In that
						// case the title is used instead, or an empty string when the title is
						// null.
						val shownText: String = if (text != null && !l46.x0(text)) text else (title ?: "")
						isRedacted = shownText == redactedMessage
					}
					// sensitiveKey survives only when the shown text equals the redacted message,
					// so below API 35 it is always null.
					if (!isRedacted) {
						sensitiveKey = null
					}
				} else {
					sensitiveKey = null
				}
				val solutionMessage: String?
				if (sensitiveKey == null) {
					composer.X(-324986680)
					composer.p(false)
					solutionMessage = null
				} else {
					composer.X(-324986679)
					// A case-insensitive match of Build.MANUFACTURER selects the
					// manufacturer-specific solution string; all other devices get the general
					// one.
					solutionMessage = yb8.I(if (s46.f0(Build.MANUFACTURER, "samsung", true))
						R.string.dialog_message_sensitive_notification_solution_samsung
					else R.string.dialog_message_sensitive_notification_solution, composer)
					composer.p(false)
				}
				if (sensitiveKey != null && enabled) {
					composer.X(-324651073)
					// The handler effect is rebuilt when the sensitive key changes or when the
					// handler's bit pair reads 16384. It runs under the fixed key no6.a.
					val handlerChanged = (0xe000 and dirty) == 16384
					val keyChanged = composer.f(sensitiveKey) or handlerChanged
					var cachedEffect = composer.L()
					if (keyChanged || cachedEffect === empty) {
						cachedEffect = pd(sensitiveHandler, sensitiveKey, null, 17.toByte())
						composer.g0(cachedEffect)
					}
					w99.h(cachedEffect as si2, composer, no6.a)
					composer.p(false)
				} else {
					composer.X(-324551129)
					composer.p(false)
				}
				// The click holder is rebuilt when the sensitive key or onSensitiveClick changes,
				// so it always holds the current key, which may be null.
				val clickChanged = composer.f(sensitiveKey) or ((dirty and 0x380000) == 1048576)
				var cachedClick = composer.L()
				if (clickChanged || cachedClick === empty) {
					cachedClick = jk1(sensitiveKey, onSensitiveClick)
					composer.g0(cachedClick)
				}
				yb8.c(message, messagePreview, solutionMessage, onClick, cachedClick as ci2, null, enabled, composer,
						((dirty shr 6) and 0x1c00) or messageBits or ((dirty shr 3) and 0x380000))
			} else {
				composer.R()
			}
			val restartScope = composer.r()
			if (restartScope != null) {
				restartScope.d = sy(message, title, text, notificationKey, sensitiveHandler, onClick, onSensitiveClick, enabled, changed)
			}
		}

		@JvmStatic
		fun iconWidgetSettingScreen(settingState: fe6, onBack: ci2, composer: sj2, changed: Int) {
			composer.Y(1846410971)
			val dirty = (if (composer.h(settingState)) 4 else 2) or changed or (if (composer.h(onBack)) 32 else 16)
			if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
				val toggleState = ra8.t(settingState.c, composer)
				val context = composer.j(zl.b) as Context
				val view = composer.j(zl.f) as View
				val appContextChanged = composer.f(context.applicationContext)
				var cachedHolder = composer.L()
				val empty = h11.a
				if (appContextChanged || cachedHolder === empty) {
					val applicationContext = context.applicationContext
					val applicationContext1 = applicationContext.applicationContext
					val widgetStore = gu2.a(applicationContext1)
					val settingsSource = ft5.a(applicationContext1).d.b
					cachedHolder = ru2(widgetStore, settingsSource)
					composer.g0(cachedHolder)
				}
				val widgetHolder = cachedHolder as ru2
				val widgetState: yz3 = ra8.r(widgetHolder.c, null, composer, 48)
				val toggled = toggleState.value as Boolean
				// The back callback ce holds the view and onBack, and it is rebuilt when either of
				// them changes.
				val backChanged = composer.h(view) or ((dirty and 0x70) == 32)
				var cachedBack = composer.L()
				if (backChanged || cachedBack === empty) {
					cachedBack = ce(view, onBack, 14.toByte())
					composer.g0(cachedBack)
				}
				p67.a(R.string.screen_title_icon_widget_setting, toggled, cachedBack as ci2,
						cc5.D(-927480187, i5(widgetHolder, widgetState, 24.toByte()), composer), composer, 3072)
			} else {
				composer.R()
			}
			val restartScope = composer.r()
			if (restartScope != null) {
				restartScope.d = e10(settingState, onBack, changed, 2.toByte())
			}
		}

		@JvmStatic
		fun notificationTabLabel(iconRes: Int, labelRes: Int, selected: Boolean, composer: sj2, changed: Int) {
			composer.Y(-852345960)
			val dirty = changed or (if (composer.d(iconRes)) 4 else 2) or (if (composer.d(labelRes)) 32 else 16) or (if (composer.g(selected)) 256 else 128)
			if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
				val label = yb8.I(labelRes, composer)
				val labelStyle = ud6.a(composer.j(zc6.a) as ud6, 0L, 0L, if (selected) og2.f else og2.c, null, 0L, 0L, null, 0, 16777211)
				val textMeasurer = ha8.B(composer)
				// Width of the bold/regular label plus one pixel, so switching weight does not shift the layout
				val labelWidth = (composer.j(c21.e) as jj1).N((id6.a(textMeasurer, label, labelStyle, 2036).c shr 32).toInt() + 1)
				val modifier = xv3.a
				val fillModifier = tx5.c(modifier, 1.0f)
				val boxPolicy = sm0.c(yv1.f, false)
				val boxHash = java.lang.Long.hashCode(composer.U)
				val boxLocals = composer.l()
				val boxModifier = hd7.B(composer, fillModifier)
				composer.a0()
				val inserting = composer.T
				val nodeFactory = kc3.S
				// While inserting, a node is created with kc3.S; otherwise the existing node is
				// reused. Either way, the measure policy, locals, hash and modifier are then set
				// on it.
				if (inserting) {
					composer.k(nodeFactory)
				} else {
					composer.j0()
				}
				val setMeasurePolicy = ip2.j
				w99.S(setMeasurePolicy, composer, boxPolicy)
				val setResolvedLocals = ip2.i
				w99.S(setResolvedLocals, composer, boxLocals)
				val setCompositeHash = ip2.k
				w99.S(setCompositeHash, composer, boxHash)
				w99.Q(composer)
				val setModifier = ip2.h
				w99.S(setModifier, composer, boxModifier)
				// yl.w0 receives a string made from "notification_tab_label_" and labelRes, so the
				// string differs for each tab.
				val rowModifier = yl.w0(tx5.f(modifier, 24.0f, 0.0f, 2), "notification_tab_label_" + labelRes)
				val verticalAlignment = yv1.l
				val rowPolicy = jg5.a(z20.a, verticalAlignment, composer, 48)
				val rowHash = java.lang.Long.hashCode(composer.U)
				val rowLocals = composer.l()
				val rowMaterializedModifier = hd7.B(composer, rowModifier)
				composer.a0()
				if (composer.T) {
					composer.k(nodeFactory)
				} else {
					composer.j0()
				}
				w99.S(setMeasurePolicy, composer, rowPolicy)
				w99.S(setResolvedLocals, composer, rowLocals)
				ko7.t(rowHash, composer, setCompositeHash, composer)
				w99.S(setModifier, composer, rowMaterializedModifier)
				du2.b(dd1.K(iconRes, composer, dirty and 0xe), null, em0.W(tx5.j(modifier, 24.0f), 0.0f, 0.0f, 4.0f, 0.0f, 11), 0L, composer, 440, 8)
				zc6.b(label, wa8.C0(tx5.n(modifier, labelWidth), 0.0f, -1.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
						0, 0, 131068)
				composer.p(true)
				composer.p(true)
			} else {
				composer.R()
			}
			val restartScope = composer.r()
			if (restartScope != null) {
				restartScope.d = ic4(iconRes, labelRes, changed, selected)
			}
		}

		@JvmStatic
		fun listDisplaySettingScreen(settingsFlow: qc2, modeFlow: qc2, onLayoutChange: si2, onColumnCountChange: si2, onTimeFormatChange: si2, onItemCountChange: si2, onModeChange: si2, onBack: ci2, composer: sj2, changed: Int) {
			composer.Y(-1372241635)
			val settingsChanged = composer.f(settingsFlow)
			val dirty = changed or (if (settingsChanged) 4 else 2) or (if (composer.f(modeFlow)) 32 else 16) or
					(if (composer.f(onLayoutChange)) 256 else 128) or (if (composer.f(onColumnCountChange)) 2048 else 1024) or
					(if (composer.f(onTimeFormatChange)) 16384 else 8192) or (if (composer.f(onItemCountChange)) 131072 else 65536) or
					(if (composer.f(onModeChange)) 1048576 else 524288) or (if (composer.h(onBack)) 8388608 else 4194304)
			if (composer.O(dirty and 1, (0x492493 and dirty) != 4793490)) {
				val settingsState = ra8.r(settingsFlow, null, composer, (dirty and 0xe) or 0x30)
				val shifted = dirty shr 3
				val modeState = ra8.r(modeFlow, qf4.DEFAULT, composer, (shifted and 0xe) or 0x30)
				val settings = settingsState.value as g94?
				val mode = modeState.value as qf4
				// The f94 is rebuilt when the settings object or the mode ordinal changes.
				val stateChanged = composer.f(settings) or composer.d(mode.ordinal)
				var cachedSettings = composer.L()
				if (stateChanged || cachedSettings === h11.a) {
					val layoutSource = settingsState.value as g94?
					val columnSource = settingsState.value as g94?
					val timeFormatSource = settingsState.value as g94?
					val itemCountSource = settingsState.value as g94?
					val displaySettings = f94(if (layoutSource != null) layoutSource.g else xz.FOLDER,
							if (columnSource != null) columnSource.j else 4,
							if (timeFormatSource != null) timeFormatSource.h else tf6.ABSOLUTE,
							if (itemCountSource != null) itemCountSource.i else 4, modeState.value as qf4)
					composer.g0(displaySettings)
					cachedSettings = displaySettings
				}
				// dirty shifted right by 3 and masked with 0x3ffff0 passes on the bits of the
				// callbacks and of onBack.
				yg8.d(cachedSettings as f94, onLayoutChange, onColumnCountChange, onTimeFormatChange, onItemCountChange, onModeChange, onBack, composer, 0x3ffff0 and shifted)
			} else {
				composer.R()
			}
			val restartScope = composer.r()
			if (restartScope != null) {
				restartScope.d = yd(settingsFlow, modeFlow, onLayoutChange, onColumnCountChange, onTimeFormatChange, onItemCountChange, onModeChange, onBack, changed, 3.toByte())
			}
		}

		@JvmStatic
		fun notificationListScreen(stateHolder: dz0, navController: c44, listViewModel: aw6, launcher: h7, inAppHelper: zh0, onNavigate: lh2, onOpenDetail: ei2, onOpenWithArgs: ti2, onShare: si2, onEvent: ei2, onRequest: ci2,
				onRequestResult: ei2, composer: sj2, changed: Int) {
			composer.Y(1217876471)
			val dirty = changed or (if (composer.h(stateHolder)) 4 else 2) or (if (composer.h(navController)) 32 else 16) or
					(if (composer.h(listViewModel)) 256 else 128) or (if (composer.h(launcher)) 2048 else 1024) or
					(if (composer.h(inAppHelper)) 16384 else 8192) or (if (composer.f(onNavigate)) 131072 else 65536) or
					(if (composer.f(onOpenDetail)) 1048576 else 524288) or (if (composer.h(onOpenWithArgs)) 8388608 else 4194304) or
					(if (composer.h(onShare)) 67108864 else 33554432) or (if (composer.f(onEvent)) 536870912 else 268435456)
			// onRequest and onRequestResult get their own dirty1 bits, and the body also runs when
			// those bits mark a change.
			val dirty1 = (if (composer.h(onRequest)) 4 else 2) or (if (composer.h(onRequestResult)) 32 else 16)
			if (composer.O(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x13) != 18)) {
				val view = composer.j(zl.f) as View
				val localContext = zl.b
				val context = composer.j(localContext) as Context
				val configuration = composer.j(zl.a) as Configuration
				var cachedScope = composer.L()
				val empty = h11.a
				if (cachedScope === empty) {
					cachedScope = w99.B(composer)
					composer.g0(cachedScope)
				}
				val coroutineScope = cachedScope as u71
				val entry = dd1.x(navController, composer).value as f34?
				val destination: w34? = entry?.b
				val route: String? = if (destination != null) destination.b.e as String? else null
				// The route "chronological" maps to tu6.Notification, and "app_flat", "group",
				// "filter" and "title_filter" map to tu6.App. Any other route, or no route at all,
				// gives null.
				val tab: tu6? = if (route != null) {
					if (route == "chronological") tu6.Notification
					else if (route != "app_flat" && route != "group" && route != "filter" && route != "title_filter") null
					else tu6.App
				} else null
				// Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so this is true only in
				// landscape on a route that has a tab.
				val isLandscapeWithTab = configuration.orientation == 2 && tab != null
				val uiState = ra8.t(listViewModel.c, composer)
				val state = uiState.value as hv6
				val viewModelBits = dirty and 0x380
				val combinedBits = 0x200 or viewModelBits
				val context1 = composer.j(localContext) as Context
				val title = yb8.I(R.string.screen_title_notification_list, composer)
				val noTitle = yb8.I(R.string.notification_title_none, composer)
				var cachedTitleText = composer.L()
				var subtitle = ""
				if (cachedTitleText === empty) {
					cachedTitleText = l05.x("")
					composer.g0(cachedTitleText)
				}
				val titleTextState = cachedTitleText as yz3
				var cachedTitleRes = composer.L()
				if (cachedTitleRes === empty) {
					cachedTitleRes = l05.x(null)
					composer.g0(cachedTitleRes)
				}
				val titleResState = cachedTitleRes as yz3
				var cachedCount = composer.L()
				if (cachedCount === empty) {
					cachedCount = l05.x(null)
					composer.g0(cachedCount)
				}
				val countState = cachedCount as yz3
				// The j04 loader effect reruns whenever any of these keys changes: the route, five
				// fields of the UI state, or the no-title string.
				val keys = arrayOf<Any?>(route, state.e, state.f, state.a, state.b, state.c, noTitle)
				val keysChanged = composer.f(route) or ((((combinedBits and 0x380) xor 0x180) > 256 && composer.h(listViewModel)) || (combinedBits and 0x180) == 256) or
						composer.h(context1) or composer.h(state) or composer.f(noTitle) or composer.f(title)
				var cachedLoader = composer.L()
				if (keysChanged || cachedLoader === empty) {
					cachedLoader = j04(route, listViewModel, titleResState, titleTextState, title, countState, context1, state, noTitle, null)
					composer.g0(cachedLoader)
				}
				w99.l(keys, cachedLoader as si2, composer)
				val titleRes = titleResState.value as mu6?
				val resolvedTitle: String?
				if (titleRes == null) {
					composer.X(668645505)
					composer.p(false)
					resolvedTitle = null
				} else {
					composer.X(668645506)
					// A title resource from the loader takes precedence over the plain text
					// holder. It is formatted with its a, b and c fields.
					resolvedTitle = yb8.B(titleRes.a, titleRes.b, arrayOf<Any?>(titleRes.c), composer)
					composer.p(false)
				}
				val screenTitle = if (resolvedTitle == null) titleTextState.value as String else resolvedTitle
				val count = countState.value as Int?
				val countText: String?
				if (count == null) {
					composer.X(668870999)
					composer.p(false)
					countText = null
				} else {
					// The count becomes a plural subtitle whose quantity is the count and whose
					// argument is its decimal text. A null count leaves subtitle as the empty
					// string.
					composer.X(668871000)
					val countArgs = arrayOfNulls<Any>(1)
					val intValue = count.toInt()
					countArgs[0] = intValue.toString()
					countText = yb8.B(R.plurals.sub_title_notification_count, intValue, countArgs, composer)
					composer.p(false)
				}
				if (countText != null) {
					subtitle = countText
				}
				var cachedFlag = composer.L()
				if (cachedFlag === empty) {
					cachedFlag = l05.x(false)
					composer.g0(cachedFlag)
				}
				val flagState = cachedFlag as yz3
				val shareKeyChanged = composer.f(route) or composer.h(view) or composer.h(context) or ((0xe000000 and dirty) == 67108864) or
						composer.h(navController) or composer.h(stateHolder)
				val navigateBits = dirty and 0x70000
				val eventBits = 0x70000000 and dirty
				// The item click callback is rebuilt when the share-related keys change, and also
				// when the onNavigate or onEvent bits in dirty mark a change.
				val itemKeyChanged = shareKeyChanged or (navigateBits == 131072) or (eventBits == 536870912)
				var cachedItemClick = composer.L()
				if (itemKeyChanged || cachedItemClick === empty) {
					cachedItemClick = og0(route, view, context, onShare, navController, stateHolder, onNavigate, onEvent, 1.toByte())
					composer.g0(cachedItemClick)
				}
				val onItemClick = cachedItemClick as ci2
				val detailKeyChanged = composer.f(route) or composer.h(view) or composer.h(context) or composer.h(stateHolder) or
						((dirty and 0x380000) == 1048576) or ((dirty and 0x1c00000) == 8388608) or composer.h(navController) or
						(navigateBits == 131072) or (eventBits == 536870912)
				var cachedDetailClick = composer.L()
				if (detailKeyChanged || cachedDetailClick === empty) {
					val detailClick = y93(route, view, context, stateHolder, onOpenDetail, onOpenWithArgs, navController, onNavigate, onEvent)
					composer.g0(detailClick)
					cachedDetailClick = detailClick
				}
				val onDetailClick = cachedDetailClick as ci2
				val helperChanged = composer.h(context) or composer.h(inAppHelper)
				var cachedHelperEffect = composer.L()
				if (helperChanged || cachedHelperEffect === empty) {
					cachedHelperEffect = ji0(flagState, context, inAppHelper, null)
					composer.g0(cachedHelperEffect)
				}
				w99.h(cachedHelperEffect as si2, composer, no6.a)
				// isFilterRoute and isFilter both test for the same two filter routes, one by list
				// membership and the other through n23.q.
				val isFilterRoute = vw0.f0(y81.D("filter", "title_filter"), route)
				val isFilter = n23.q(route, "filter") || n23.q(route, "title_filter")
				val searching = (uiState.value as hv6).d
				val searchText = (uiState.value as hv6).e
				val flag = flagState.value as Boolean
				val navKeyChanged = composer.h(view) or composer.h(navController)
				var cachedNavClick = composer.L()
				if (navKeyChanged || cachedNavClick === empty) {
					cachedNavClick = it5(view, navController, 11.toByte())
					composer.g0(cachedNavClick)
				}
				val onNavClick = cachedNavClick as ci2
				val searchKeyChanged = composer.h(view) or (viewModelBits == 256 || composer.h(listViewModel))
				var cachedSearchClick = composer.L()
				if (searchKeyChanged || cachedSearchClick === empty) {
					cachedSearchClick = it5(view, listViewModel, 12.toByte())
					composer.g0(cachedSearchClick)
				}
				val onSearchClick = cachedSearchClick as ci2
				val helperClickChanged = composer.h(view) or composer.h(context) or composer.h(coroutineScope) or composer.h(inAppHelper)
				var cachedHelperClick = composer.L()
				if (helperClickChanged || cachedHelperClick === empty) {
					cachedHelperClick = hd(view, context, coroutineScope, inAppHelper, 20.toByte())
					composer.g0(cachedHelperClick)
				}
				val onHelperClick = cachedHelperClick as ci2
				val requestKeyChanged = composer.h(view) or composer.h(context) or ((dirty and 0x1c00) == 2048 || composer.h(launcher)) or
						((dirty1 and 0xe) == 4) or ((dirty1 and 0x70) == 32)
				var cachedRequestClick = composer.L()
				if (requestKeyChanged || cachedRequestClick === empty) {
					val requestClick = qm(view, context, launcher, onRequest, onRequestResult)
					composer.g0(requestClick)
					cachedRequestClick = requestClick
				}
				val onRequestClick = cachedRequestClick as ci2
				val menuKeyChanged = composer.h(view) or composer.h(context)
				var cachedMenuClick = composer.L()
				if (menuKeyChanged || cachedMenuClick === empty) {
					cachedMenuClick = hi0(view, context, 2.toByte())
					composer.g0(cachedMenuClick)
				}
				val onMenuClick = cachedMenuClick as ci2
				val searchTextKeyChanged = viewModelBits == 256 || composer.h(listViewModel)
				var cachedSearchText = composer.L()
				if (searchTextKeyChanged || cachedSearchText === empty) {
					// setSearchText here, and clearSearch below, are method references on the view
					// model that are rebuilt only when it changes.
					cachedSearchText = lp6(1, listViewModel, aw6::class.java, "setSearchText", "setSearchText(Ljava/lang/String;)V", 0, 5.toByte())
					composer.g0(cachedSearchText)
				}
				val onSearchTextChange = cachedSearchText as ei2
				val viewChanged = composer.h(view)
				var cachedViewClick = composer.L()
				if (viewChanged || cachedViewClick === empty) {
					cachedViewClick = ky(view, 13.toByte())
					composer.g0(cachedViewClick)
				}
				val onViewClick = cachedViewClick as ci2
				val clearKeyChanged = viewModelBits == 256 || composer.h(listViewModel)
				var cachedClearSearch = composer.L()
				if (clearKeyChanged || cachedClearSearch === empty) {
					cachedClearSearch = ip6(0, listViewModel, aw6::class.java, "clearSearch", "clearSearch()V", 0, 11.toByte())
					composer.g0(cachedClearSearch)
				}
				ra8.n(isFilterRoute, screenTitle, subtitle, isFilter, isLandscapeWithTab, tab, searching, searchText, flag, onNavClick, onItemClick, onDetailClick, onSearchClick, onHelperClick, onRequestClick, onMenuClick, onSearchTextChange, onViewClick,
						cachedClearSearch as ci2, composer, 0)
			} else {
				composer.R()
			}
			val restartScope = composer.r()
			if (restartScope != null) {
				restartScope.d = cs6(stateHolder, navController, listViewModel, launcher, inAppHelper, onNavigate, onOpenDetail, onOpenWithArgs, onShare, onEvent, onRequest, onRequestResult, changed)
			}
		}

		@JvmStatic
		fun appendPlaceholders(expectedSize: Int, builder: StringBuilder) {
			for (i in 0 until expectedSize) {
				builder.append("?")
				if (i < expectedSize - 1) {
					builder.append(",")
				}
			}
		}

		@JvmStatic
		fun checkRadix(radix: Int) {
			// Radixes 2 through 36 inclusive pass. Any other value goes to ma.m with a message and
			// the range 2..36.
			if (!((2 <= radix) && (radix < 37))) {
				ma.m(yg7.m(radix, "radix ", " was not in valid range "), o03(2, 36, 1))
			}
		}

		@JvmStatic
		suspend fun collectLatest(flow: qc2, action: si2) {
			// Wraps the flow with hd2.a and a gd2 built around action, passes it through yg8.f
			// with 0, and collects the result with z74.a.
			yg8.f(hd2.a(flow, gd2(action, null, 0.toByte())), 0).collect(z74.a)
		}

		@JvmStatic
		fun containsPoint(rect: f65, x: Float, y: Float): Boolean {
			// Bounds are inclusive on every side, with a..c as the x range and b..d as the y
			// range. A rect whose a exceeds c, or whose b exceeds d, contains no point.
			return ((x in rect.a..rect.c) && (y in rect.b..rect.d))
		}

		@JvmStatic
		fun copyWithSize(originalSpacing: ys, defaultWidth: Float, defaultHeight: Float, flags: Int): ys {
			val filteredWidth: Float = if ((flags and 1) != 0) {
				(originalSpacing.b.value as Number).toFloat()
			} else defaultWidth

			val filteredHeight: Float = if ((flags and 2) != 0) {
				(originalSpacing.c as at).a
			} else defaultHeight
			val currentFlags = originalSpacing.d
			val currentMinimum = originalSpacing.e
			val currentMaximum = originalSpacing.f

			return ys(originalSpacing.a, filteredWidth, at(filteredHeight), currentFlags, currentMinimum, currentMaximum)
		}

		@JvmStatic
		fun copyWithValue(originalSpacing: ys, defaultState: Any?, shouldUpdateValue: Int): ys {
			val filteredState = if ((shouldUpdateValue and 1) != 0) {
				originalSpacing.b.value
			} else defaultState

			val mutatableContainer = yg8.i(originalSpacing.c)

			val currentFlags = originalSpacing.d
			val currentMinimum = if ((shouldUpdateValue and 8) != 0) {
				originalSpacing.e
			} else Long.MIN_VALUE
			val currentMaximum = originalSpacing.f

			return ys(originalSpacing.a, filteredState, mutatableContainer, currentFlags, currentMinimum, currentMaximum)
		}

		@JvmStatic
		fun copyRawResourceToFile(tempFile: File, resources: Resources, resourceId: Int): Boolean {
			var inputStream: InputStream? = null
			try {
				inputStream = resources.openRawResource(resourceId)
				return copyStreamToFile(tempFile, inputStream)
			} finally {
				if (inputStream != null) {
					try {
						inputStream.close()
					} catch (ignore: IOException) {
					}
				}
			}
		}

		@JvmStatic
		fun copyStreamToFile(destinationFile: File, streamToCopy: InputStream): Boolean {
			// Disk writes are permitted on this thread during the copy, and the previous policy is
			// restored in finally, even when the copy fails.
			val oldPolicy = StrictMode.allowThreadDiskWrites()
			var fileOutputStream: FileOutputStream? = null
			try {
				// Passing false opens the file for overwriting, so any earlier contents are
				// replaced.
				fileOutputStream = FileOutputStream(destinationFile, false)
				val buffer = ByteArray(1024)
				var byteCount = streamToCopy.read(buffer)
				while (byteCount != -1) {
					fileOutputStream.write(buffer, 0, byteCount)
					byteCount = streamToCopy.read(buffer)
				}
				return true
			} catch (e: IOException) {
				Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
				return false
			} finally {
				if (fileOutputStream != null) {
					try {
						fileOutputStream.close()
					} catch (e: IOException) {
					}
				}
				StrictMode.setThreadPolicy(oldPolicy)
			}
		}

		@JvmStatic
		suspend fun emitAllFrom(collector: rc2, flow: qc2) {
			// A collector of type ue6 makes this throw its a before anything is collected. Any
			// other collector receives every value of the flow.
			if (collector is ue6) {
				throw collector.a
			}
			flow.collect(collector)
		}

		@JvmStatic
		suspend fun loadSearchGrouped(context: Context, viewModel: di, query: String): Any? {
			val response = viewModel.k(query) as w10
			val count: Number? = response.b
			if (count != null) {
				val longValue = count.toLong()
				if1.t(longValue)
				val bundle = Bundle()
				bundle.putLong("value", longValue)
				d42.m(context, bundle, "search_grouped_loaded")
			}
			return response.a
		}

		@JvmStatic
		fun createTempFontFile(context: Context): File? {
			// Returns null when there is no cache directory.
			val cacheDir: File = context.cacheDir ?: return null
			// Candidate names combine this prefix, which holds the process and thread ids, with an
			// index from 0 to 99 through yg7.i. createNewFile succeeds only for a name that does
			// not exist yet, so the first free name is taken and null is returned after 100
			// failures.
			val prefix: String = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
			for (i in 0 until 100) {
				val file = File(cacheDir, yg7.i(i, prefix))
				try {
					if (file.createNewFile()) {
						return file
					}
				} catch (e: IOException) {
				}
			}
			return null
		}
	}
}
