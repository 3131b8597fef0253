/*
 * An EditText that, when built from XML, reads a maximum length (default 200) and installs a chain
 * of CharacterFilter, a length limit and a space stripper. The two-argument constructor calls
 * loadAttributes, which subclasses override; the one-argument constructor installs nothing.
 * addFilter appends to the current chain, while setMaxInputLength replaces it.
 */
package com.belririo.developer.view.editetext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import com.belririo.developer.view.R;

import inputfilter.CharacterFilter;

/**
 *| 描述 :不能输入空格EditText
 */

public class LimitLengthEditext extends AppCompatEditText {



    public LimitLengthEditext(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context,attrs);
    }

    public LimitLengthEditext(Context context) {
        super(context);

    }

    /**
     * Copies the current filters into an array one slot longer with the new filter last, so it
     * runs after them; exceptions are printed and swallowed.
     */
    public void addFilter(InputFilter inputFilter){
        try {
            InputFilter[] curInputFilter = getFilters();
            InputFilter[] newInputFilter = new InputFilter[curInputFilter.length + 1];
            for (int i = 0; i < curInputFilter.length; i++) {
                newInputFilter[i] = curInputFilter[i];
            }
            newInputFilter[curInputFilter.length] = inputFilter;
            setFilters(newInputFilter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void loadAttributes(Context context, AttributeSet attrs){
        TypedArray inputLenghEdittext= context.obtainStyledAttributes(attrs,R.styleable.limitInputLenghEdittext);
        int maxInputLength=inputLenghEdittext.getInteger(R.styleable.limitInputLenghEdittext_maxinputLengh,200);
        // A negative value skips the chain entirely, leaving whatever filters the view already
        // had.
        if(maxInputLength>=0){
            setMaxInputLength(maxInputLength);
        }
        inputLenghEdittext.recycle();
    }

    /**
     * 过滤器，不能输入空格
     */
    public class NoSpaceFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Log.i("filter:","filter:"+source);
            // Null keeps the input as typed; otherwise every space is dropped, so pasting "a b"
            // inserts "ab".
            if (source.toString().contains(" ")) {
                return (source.toString().replace(" ", ""));
            } else {
                return null;
            }
        }
    }

    public void setMaxInputLength(int maxInputLength){
        // Filters run in array order on the previous one's output, so the length limit still
        // counts spaces that NoSpaceFilter removes afterwards. Any filter added earlier through
        // addFilter is discarded.
        InputFilter[] inputFilters = new InputFilter[3];
        inputFilters[0] = new CharacterFilter();
        inputFilters[1] = new InputFilter.LengthFilter(maxInputLength);
        inputFilters[2] = new NoSpaceFilter();
        setFilters(inputFilters);
    }


}
