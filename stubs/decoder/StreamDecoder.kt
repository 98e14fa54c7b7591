// Stand-in for a Glide model loader under an invented name (decoder.StreamDecoder) that goes through
// the model cache.
package decoder

import loader.ModelLoader
import model.ModelCache

class StreamDecoder(@JvmField val cache: ModelCache?) : ModelLoader
