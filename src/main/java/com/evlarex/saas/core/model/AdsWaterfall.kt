package com.evlarex.saas.core.model

/**
 * The "adsWaterfall" object as the server sends it, kept whole for the WATERFALL cache that
 * getWaterFall hands on as text.
 */
class AdsWaterfall : LinkedHashMap<String, Any?>()
