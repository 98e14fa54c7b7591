/*
 * Holds one group: its server configs, header text and flag image.
 */
package azul.dialog

import app.v2ray.V2rayConfig

data class V2rayAdapterModel(
    val v2ray: List<V2rayConfig>,
    val header:String,
    val flag:String
)
