package com.evlarex.saas.core.model

/**
 * The "adsConfig" object as the server sends it. Nothing reads its fields; it is kept whole, so
 * the cached config (CORE_CONFIG) holds what the server sent.
 */
class AdsConfig : LinkedHashMap<String, Any?>()
