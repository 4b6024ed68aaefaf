package unnamed

class AdRequestHandler(
  val dataProvider: DataProvider,
) {
  val responseFlow: CoroutineDispatcher2 =
    CoroutineDispatcher2(12, UiTextHelper_androidKt.createDataState(dataProvider), this)

  /** Runs a block for the given [adSource] on the data provider and returns the value it stored. */
  suspend fun fetchAdResponse(adSource: String): Boolean? {
    // The block fills adResponse, and its value is read only after collectWith returns.
    val adResponse = BooleanResult()
    DataProviderExtensions.collectWith(dataProvider, WritePreferenceBlock(adSource, adResponse, null, 1))
    return adResponse.value
  }
}
