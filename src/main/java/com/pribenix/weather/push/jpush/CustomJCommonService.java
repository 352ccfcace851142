package com.pribenix.weather.push.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * description: 极光Common服务
 */
public class CustomJCommonService extends JCommonService {
}
