/*
 * An edit box that limits total length and how many digits may follow the decimal point.
 * loadAttributes reads both limits from XML and hands them to setDecimalLimit, which installs a
 * length filter plus NoSpaceFilter and a TextWatcher that trims extra decimals after each edit.
 */
package com.belririo.developer.view.editetext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.belririo.developer.view.R;

/**
 *| 描述 :值输入浮点类编辑框
 */

public class NumberDecimalEditext extends LimitLengthEditext {


    public NumberDecimalEditext(Context context) {
        super(context);

    }

    @Override
    public void loadAttributes(Context context, AttributeSet attrs){
        TypedArray inputLenghEdittext= context.obtainStyledAttributes(attrs,R.styleable.limitInputLenghEdittext);//maxinputLengh
        int maxInputLength=inputLenghEdittext.getInteger(R.styleable.limitInputLenghEdittext_maxinputLengh,200);


        TypedArray numberDecimalEdittext= context.obtainStyledAttributes(attrs,R.styleable.numberDecimalEdittext);
        int decimal=numberDecimalEdittext.getInteger(R.styleable.numberDecimalEdittext_decimal,200);


        // Both values default to 200; a negative length or a decimal count of zero or less leaves
        // the filters untouched.
        if(maxInputLength>=0 && decimal>0){
            setDecimalLimit(maxInputLength,decimal);

        }
        inputLenghEdittext.recycle();
        numberDecimalEdittext.recycle();
    }

    public final void setDecimalLimit(int maxInputLength, int decimal) {
        InputFilter[] inputFilters = new InputFilter[2];
        inputFilters[0] = new InputFilter.LengthFilter(maxInputLength);
        inputFilters[1] = new NoSpaceFilter();
        setFilters(inputFilters);


        // Each call adds another watcher; earlier ones stay attached.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                // 删除"."后面超过decimal位的数据
                if (temp.contains(".")) {
                    //得到.的位置
                    int posDot = temp.indexOf(".");
                    // With decimal 2, "3.14159" has its dot at 1 and length 7 > 4, so it becomes
                    // "3.14"; setText re-enters this method, but the shorter text passes the
                    // check, which ends the loop.
                    if (temp.length() > posDot +decimal + 1) {
                        temp = temp.substring(0, posDot + decimal+1);
                        setText(temp);

                    }
                }


            }
        });
    }


}
