package app.guide.gson

import com.evlarex.saas.core.model.Scenes
import com.google.gson.reflect.TypeToken

/**
 * Gson type of a cached scenes list.
 */
class ScenesListToken : TypeToken<List<Scenes>>()
