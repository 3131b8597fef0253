package app.util;

/**
 * 防止短时间内重复点击同一个或者整个界面
 */
public abstract class ClickThrottle {
    //上次点击时间
    static public long lastClickTime;
    //上次点击元素id
    static public int lastClickId;
    //重复点击时间间隔
    static public long interval = 1000;

    static {
        lastClickId = -1;
    }

    /**
     * 重复点击检查
     *
     * @param id       本次点击的元素ID
     * @param interval 重复点击间隔
     * @return true 本次点击与上次点击目标相同，并且间隔小于interval
     */
    static public boolean checkRepeat(int id, long interval) {
        long time = System.currentTimeMillis();
        long lastTime = lastClickTime;
        //与上次点击为同一目标，并且时间间隔小于间隔才算是重复点击
        if (lastClickId == id && lastTime > 0 && time - lastTime < interval) {
            return true;
        }
        // Only accepted clicks move the timestamp, so steady tapping still gets through once per
        // interval.
        lastClickTime = time;
        lastClickId = id;
        return false;
    }

    /**
     * 重复点击判断
     *
     * @return true 是在短时间内重复点击 false 当前操作不是重复点击
     */
    static public boolean isRepeatClick() {
        // All untargeted clicks share id -1, which the static block also uses as the starting id.
        return checkRepeat(-1, interval);
    }

    static public boolean isRepeatClickById(int id) {
        return checkRepeat(id, interval);
    }
}
