package com.evlarex.saas.core.model

/**
 * One entry of "adNetwork" as the server sends it, kept whole for the AD_NETWORK cache that
 * getAdNetwork hands on as text.
 */
class AdNetwork : LinkedHashMap<String, Any?>()
