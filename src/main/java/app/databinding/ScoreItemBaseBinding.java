/*
 * Abstract holder exposing two icons and two text views as final fields, each assigned once after
 * ViewDataBinding is constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScoreItemBaseBinding extends ViewDataBinding {

    public final ImageView noScoreIcon;
    public final ImageView statusIcon;
    public final TextView nameText;
    public final TextView scoreText;

    /**
     * Subclasses must pass the views in this parameter order; both icons share the ImageView type,
     * so a swap still compiles.
     */
    public ScoreItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView noScoreIcon
        , ImageView statusIcon
        , TextView nameText
        , TextView scoreText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.noScoreIcon = noScoreIcon;
        this.statusIcon = statusIcon;
        this.nameText = nameText;
        this.scoreText = scoreText;
    }
}
