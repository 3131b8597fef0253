/*
 * Mutable screen state: text fields start empty, all flags start false.
 */
package app.device.model

class UiState{
    var title:String = ""
    var message:String = ""
    var hint:String = ""
    var hasError:Boolean = false
    var isEmpty:Boolean = false
    var isLoading:Boolean = false
}
