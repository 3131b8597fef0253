/*
 * Subclasses JCommonService without adding anything, so all behaviour is inherited.
 */
package com.dalsatec.android.personnurse.utils.jiguang;

import cn.jpush.android.service.JCommonService;

public class MyService extends JCommonService {
}
