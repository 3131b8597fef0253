package com.dalsatec.android.personnurse.entity.homepage;

import java.io.Serializable;

/**
 * One article in the home page's article list. The screens read none of its values.
 */
public class ArticleData implements Serializable {
}
