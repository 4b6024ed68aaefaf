/*
 * Builds and refreshes a TextNode for Compose text. The element stores the text, style, fonts,
 * layout limits, placeholders and callbacks, and create copies them into a new node. Compose
 * compares elements with equals and hashCode, so both use the same fields. update replaces
 * node.colorProducer first, then passes a draw flag to node.updateDraw along with the results of
 * updateText, updateLayout and updateCallbacks.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * 文本修饰元素，负责创建并更新 [TextNode]。
 *
 * @param text 要绘制的内容。
 * @param style 文本的样式配置。
 * @param fontResolver 用于解析该文本中使用的字体。
 * @param onTextLayout 计算出文本布局结果后调用的回调。
 * @param overflow 文本溢出时的处理方式。
 * @param softWrap 文本在必要时是否应换行。
 * @param maxLines 要显示的最大行数。
 * @param minLines 文本绘制时应占用的最小行数。
 * @param placeholders 内联内容的占位信息列表，可为 null。
 * @param onPlaceholderLayout 计算出占位布局结果后调用的回调。
 * @param colorProducer 提供文本颜色。
 * @param extraCallback 与其他回调一起交给节点的附加回调。
 */
internal class TextElement(
		private val text: AnnotatedText,
		private val style: ColorScheme,
		private val fontResolver: FontResolver,
		private val onTextLayout: ((Any) -> Unit)?,
		private val overflow: Int,
		private val softWrap: Boolean,
		private val maxLines: Int,
		private val minLines: Int,
		private val placeholders: List<Any>?,
		private val onPlaceholderLayout: ((Any) -> Unit)?,
		private val colorProducer: ColorSource?,
		private val extraCallback: ((Any) -> Unit)?
) : ModifierNodeElement<TextNode>() {

	/**
	 * Value fields use ==, which also handles null fields; the three callbacks use ===, so a
	 * freshly created lambda with the same body makes two elements unequal.
	 */
	override fun equals(other: Any?): Boolean =
			this === other || other is TextElement &&
					colorProducer == other.colorProducer &&
					text == other.text &&
					style == other.style &&
					placeholders == other.placeholders &&
					fontResolver == other.fontResolver &&
					onTextLayout === other.onTextLayout &&
					extraCallback === other.extraCallback &&
					overflow == other.overflow &&
					softWrap == other.softWrap &&
					maxLines == other.maxLines &&
					minLines == other.minLines &&
					onPlaceholderLayout === other.onPlaceholderLayout

	/**
	 * The eleventh argument is always null, matching the slot that hashCode fills with 0.
	 */
	override fun create(): TextNode = TextNode(
			text, style, fontResolver, onTextLayout, overflow,
			softWrap, maxLines, minLines, placeholders, onPlaceholderLayout, null, colorProducer, extraCallback
	)

	override fun update(node: TextNode) {
		// This is read before the next line overwrites node.colorProducer; read afterwards, it
		// would match trivially.
		val colorEquals = colorProducer == node.colorProducer

		node.colorProducer = colorProducer
		// Arguments are evaluated left to right, so the flag reads node.style before updateText,
		// updateLayout and updateCallbacks run. The flag is true when colorProducer changed. With
		// an equal producer, it is true only when style is a different instance whose attributes
		// fail hasSameLayout.
		node.updateDraw(
				if (colorEquals) {
					if (style !== node.style) {
						!style.attributes.hasSameLayout(node.style.attributes)
					} else {
						false
					}
				} else {
					true
				},
				node.updateText(
						text
				),
				node.updateLayout(
						style, placeholders, minLines, maxLines, softWrap, fontResolver, overflow
				),
				node.updateCallbacks(onTextLayout, onPlaceholderLayout, null, extraCallback)
		)

	}

	override fun hashCode(): Int {
		var result = text.hashCode()
		result = 31 * result + style.hashCode()
		result = 31 * result + fontResolver.hashCode()
		result = 31 * result + (onTextLayout?.hashCode() ?: 0)
		result = 31 * result + overflow.hashCode()
		result = 31 * result + softWrap.hashCode()
		result = 31 * result + maxLines
		result = 31 * result + minLines
		result = 31 * result + (placeholders?.hashCode() ?: 0)
		result = 31 * result + (onPlaceholderLayout?.hashCode() ?: 0)
		// Empty slot that always contributes 0
		result = 31 * result
		result = 31 * result + (colorProducer?.hashCode() ?: 0)
		result = 31 * result + (extraCallback?.hashCode() ?: 0)
		return result
	}
}
