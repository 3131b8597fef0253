/*
 * A LimitLengthEditext variant whose loadAttributes repeats the base behaviour: it reads
 * maxinputLengh, defaulting to 200, and installs the space-stripping length chain only when the
 * value is non-negative.
 */
package com.belririo.developer.view.editetext;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.belririo.developer.view.R;

/**
 *| 描述 :长编辑框
 */

public class LongEditext extends LimitLengthEditext {


    public LongEditext(Context context) {
        super(context);

    }

    @Override
    public void loadAttributes(Context context, AttributeSet attrs){
        TypedArray inputLenghEdittext= context.obtainStyledAttributes(attrs,R.styleable.limitInputLenghEdittext);//maxinputLengh
        int maxInputLength=inputLenghEdittext.getInteger(R.styleable.limitInputLenghEdittext_maxinputLengh,200);
        if(maxInputLength>=0){
            setMaxInputLength(maxInputLength);
        }
        inputLenghEdittext.recycle();
    }




}
