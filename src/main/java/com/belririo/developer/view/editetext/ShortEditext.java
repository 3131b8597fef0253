/*
 * A LimitLengthEditext variant whose loadAttributes installs the same filter chain as the base,
 * but with a default maximum of 20 characters when maxinputLengh is absent; a negative value
 * installs nothing.
 */
package com.belririo.developer.view.editetext;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.belririo.developer.view.R;

/**
 *| 描述 : 短编辑框
 */

public class ShortEditext extends LimitLengthEditext   {


    public ShortEditext(Context context) {
        super(context);
    }

    @Override
    public void loadAttributes(Context context, AttributeSet attrs){
        TypedArray inputLenghEdittext= context.obtainStyledAttributes(attrs,R.styleable.limitInputLenghEdittext);//maxinputLengh
        int maxInputLength=inputLenghEdittext.getInteger(R.styleable.limitInputLenghEdittext_maxinputLengh,20);
        if(maxInputLength>=0){
            setMaxInputLength(maxInputLength);
        }
        inputLenghEdittext.recycle();
    }

}
