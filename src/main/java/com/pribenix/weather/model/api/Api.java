/*
 * Constants for network requests: two base URLs read from InitUtil, a domain name and a success
 * code.
 */
package com.pribenix.weather.model.api;

import com.pribenix.weather.utils.InitUtil;

public interface Api {

    String APP_DOMAIN = InitUtil.MAIN_URL;
    String APP_MAP_DOMAIN = InitUtil.MAP_URL;
    String MAP_DOMAIN_NAME = "map";
    int REQUEST_SUCCESS = 0;
}
