package app.notice.model

/**
 * 通知列表
 */
class NotificationItem(
    //    布局类型 type
    var id: Int,
    //    标题
    var name: String,
    //    内容
    var content: String
) {
    /**
     * The type starts equal to the id and can be changed afterwards on its own.
     */
    var type: Int = id
}
