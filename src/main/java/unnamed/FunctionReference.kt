package unnamed

import android.content.Context
import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to [IconWidgetUpdateFunction.updateWidgets], as the Kotlin compiler makes one. */
class FunctionReference(
    arity: Int,
    private val function: IconWidgetUpdateFunction,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, function, owner, name, signature, flags), suspend (Context) -> Any? {
    override suspend fun invoke(context: Context): Any? = function.updateWidgets(context)
}
