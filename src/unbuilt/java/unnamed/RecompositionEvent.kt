/*
 * Holds one composable's recomposition count along with its parameter changes and unstable
 * parameters.
 */
package unnamed

data class RecompositionEvent(
    val composableName: String,
    val tag: String,
    val recompositionCount: Int,
    val parameterChanges: List<ParameterChange>,
    val unstableParameters: List<String>
)
