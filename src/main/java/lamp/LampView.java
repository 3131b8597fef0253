/*
 * Screen contract that shows a LampBean or an empty state, plus LoadingView.
 */
package lamp;

import com.dalsatec.inductionLamp.LampBean;

import loading.LoadingView;

public interface LampView extends LoadingView {

    void showLamp(LampBean lampBean);

    void showLampEmpty();

}
