/*
 * View-binding holder, with no dirty state or rebinds, for an item with a ConstraintLayout root,
 * an image and two text views. bind looks up the three children by ID and builds the holder, and
 * getRoot returns the root given to the constructor.
 */
package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsatec.report.R;

public final class NosnoreItemBinding implements ViewBinding {
	public final ConstraintLayout root;

	public final ImageView ivNosnore;

	public final TextView tvNosnore;

	public final TextView tvTitle;

	public NosnoreItemBinding(ConstraintLayout root, ImageView ivNosnore,
			TextView tvNosnore, TextView tvTitle) {
		this.root = root;
		this.ivNosnore = ivNosnore;
		this.tvNosnore = tvNosnore;
		this.tvTitle = tvTitle;
	}

	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	/**
	 * The lookups are nested, so each runs only after the previous one succeeds. If tv_nosnore is
	 * missing, id still holds R.id.tv_nosnore, the message names it, and tv_title is never
	 * searched.
	 */
	public static NosnoreItemBinding bind(View rootView) {
		// id of the view being looked up, reported if it is missing
		int id = R.id.iv_nosnore;
		ImageView ivNosnore = (ImageView) ViewBindings.findChildViewById(rootView, id);
		if (ivNosnore != null) {
			id = R.id.tv_nosnore;
			TextView tvNosnore = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvNosnore != null) {
				id = R.id.tv_title;
				TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
				if (tvTitle != null) {
					// rootView is cast without a check, so a root of any other type throws
					// ClassCastException here.
					return new NosnoreItemBinding((ConstraintLayout) rootView, ivNosnore, tvNosnore, tvTitle);
				}
			}
		}
		// Reached only after a lookup returned null; getResourceName turns the ID into its full
		// resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
