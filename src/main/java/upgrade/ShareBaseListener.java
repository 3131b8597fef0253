/*
 * The default onUpdateStart sends MainCallback's start event to onUpgradeStart, so an implementer
 * writes the start handling once, under the upgrade name. onUpgradeProgress, onUpgradeEnd and
 * showSystemBoard remain abstract.
 */
package upgrade;

import com.dalsatec.android.personnurse.entity.system.SystemBoard;

import main.MainCallback;

/**
 * The home screen's side of its background work: the bed firmware upgrade reports its start, its
 * progress (the packet being sent, the first packet and the packet count) and its end, and the
 * system notice board is handed over when one is published. The device tab reports the start of
 * an upgrade as MainCallback.onUpdateStart.
 */
public interface ShareBaseListener extends MainCallback {

    void onUpgradeStart();

    @Override
    default void onUpdateStart() {
        onUpgradeStart();
    }

    void onUpgradeProgress(int targetSize, int start, int total);

    void onUpgradeEnd();

    void showSystemBoard(SystemBoard board);
}
