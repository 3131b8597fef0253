package com.dalsatec.android.personnurse.activity.support;

import com.dalsatec.android.personnurse.activity.BaseActivity;

/**
 * Base of the order forms that end with a choice of how to pay. Only paying offline is offered,
 * so the form just shows that choice.
 */
public abstract class DialogPaySelectActivity extends BaseActivity {
}
