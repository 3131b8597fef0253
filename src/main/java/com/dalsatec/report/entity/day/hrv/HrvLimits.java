/*
 * Holds four lists of float limit values for HRV measures as a serializable bean. Each list starts
 * null and is replaced wholesale by its setter, with no checks or copying, so the caller fills and
 * reads it field by field.
 */
package com.dalsatec.report.entity.day.hrv;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Package:com.dalsatec.report.entity.day.hrv
 * @Description: <报告端 - HRV 指标的限值 - Bean 实体类>
 * @apiNote 包括: SDNN、RMSSD、PNN50、LFHF
 */
public final class HrvLimits implements Serializable
{
    //SDNN(并非具体值,而是限值的范围)
    private ArrayList<Float> sdnn;
    //RMSSD(并非具体值,而是限值的范围)
    private ArrayList<Float> rmssd;
    //PNN50(并非具体值,而是限值的范围)
    private ArrayList<Float> pnn50;
    //LFHF(并非具体值,而是限值的范围)
    private ArrayList<Float> lfhf;

    /**
     * Returns the stored list itself, so edits made through it change this bean; it is null until
     * setSdnn runs.
     */
    public ArrayList<Float> getSdnn()
    {
        return sdnn;
    }

    public void setSdnn(ArrayList<Float> sdnn)
    {
        this.sdnn = sdnn;
    }

    public ArrayList<Float> getRmssd()
    {
        return rmssd;
    }

    public void setRmssd(ArrayList<Float> rmssd)
    {
        this.rmssd = rmssd;
    }

    public ArrayList<Float> getPnn50()
    {
        return pnn50;
    }

    public void setPnn50(ArrayList<Float> pnn50)
    {
        this.pnn50 = pnn50;
    }

    public ArrayList<Float> getLfhf()
    {
        return lfhf;
    }

    public void setLfhf(ArrayList<Float> lfhf)
    {
        this.lfhf = lfhf;
    }
}
