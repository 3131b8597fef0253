package com.dalsatec.android.v3.activity.person;

import com.dalsatec.android.v3.activity.Base1Activity;

/**
 * 联系客服
 */
public class ContactCustomerServiceActivity extends Base1Activity {
}
