/*
 * Guide configuration type with no members beyond those inherited from BaseConfig.
 */
package com.evlarex.saas.core.model

class InAppGuideConfig : BaseConfig()
