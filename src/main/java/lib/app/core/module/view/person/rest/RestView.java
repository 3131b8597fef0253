/*
 * RestPresenter calls showBedNotBound or showSiesta once per nap reply; showSiesta gets null when
 * there is no nap data.
 */
package lib.app.core.module.view.person.rest;

import com.dalsatec.report.relate.rest.DeviceSiesta;

import java.util.ArrayList;

/**
 * The nap (siesta) screen: one day's nap, the days that hold naps, and the note that no bed is
 * bound.
 */
public interface RestView {

    void showBedNotBound();

    void showRecordDates(ArrayList<String> timeList);

    void showSiesta(DeviceSiesta bean);
}
