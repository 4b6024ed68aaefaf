/*
 * Puts the indicator's audio state fields d and c, as strings, into a JsonObject under app_muted
 * and app_volume. It passes that object with the tag "volume" to container.a, then stores handler
 * in container.b. When config.c0 is true, it adds a new v83 view to the container and brings it in
 * front of the container's other children.
 */
package unnamed

import android.view.Gravity
import android.widget.FrameLayout
import java.util.Objects

/**
 * 볼륨 표시기
 */
interface VolumeIndicator {
    /**
     * 음소거 여부와 볼륨 값을 담은 오디오 상태를 반환합니다.
     */
    fun getAudioState(): dramerex.oi

    companion object {
        suspend fun attachVolumeIndicator(indicator: VolumeIndicator, container: dramerex.zw0, config: dramerex.a2, handler: dramerex.tf0) {
            val channel = container.a
            val payload = JsonObject();
            // getAudioState is called separately for each field.
            payload.addString("app_muted", indicator.getAudioState().d.toString())
            payload.addString("app_volume", indicator.getAudioState().c.toString())
            channel.a(payload, "volume")
            container.b = handler
            if (config.c0) {
                val view = dramerex.v83(Objects.requireNonNull(container.getContext()))
                // -2 is FrameLayout's WRAP_CONTENT for both dimensions, and the view is centered
                // horizontally at the top.
                container.addView(view, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
                container.bringChildToFront(view)
            }
        }
    }
}
