/*
 * Holds the views of a vital signs record screen. There is a nested chart item binding, six
 * LinearLayout rows, a radio group with before-eat and after-eat buttons, a content text, and 21
 * image views. The images are grouped by prefix: xueya 6, xinlv 3, niaosuan 2, xueyang 2, xuetang
 * 4 and weight 4. The constructor forwards component, root and local field count to
 * ViewDataBinding and stores each reference.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VitalSignsRecordBaseBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view, so its chart and texts are reached through it, as in
   * chartItem.chart.
   */
  @NonNull
  public final ChartItemBaseBinding chartItem;

  @NonNull
  public final LinearLayout llNiaosuan;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final LinearLayout llXinlv;

  @NonNull
  public final LinearLayout llXuetang;

  @NonNull
  public final LinearLayout llXueya;

  @NonNull
  public final LinearLayout llXueyang;

  @NonNull
  public final ImageView niaosuan1;

  @NonNull
  public final ImageView niaosuan2;

  @NonNull
  public final RadioButton rbAfterEat;

  @NonNull
  public final RadioButton rbBeforeEat;

  @NonNull
  public final RadioGroup rg4Eat;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView weight1;

  @NonNull
  public final ImageView weight2;

  @NonNull
  public final ImageView weight3;

  @NonNull
  public final ImageView weight4;

  @NonNull
  public final ImageView xinlv1;

  @NonNull
  public final ImageView xinlv2;

  @NonNull
  public final ImageView xinlv3;

  @NonNull
  public final ImageView xuetang1;

  @NonNull
  public final ImageView xuetang2;

  @NonNull
  public final ImageView xuetang3;

  @NonNull
  public final ImageView xuetang4;

  @NonNull
  public final ImageView xueya1;

  @NonNull
  public final ImageView xueya2;

  @NonNull
  public final ImageView xueya3;

  @NonNull
  public final ImageView xueya4;

  @NonNull
  public final ImageView xueya5;

  @NonNull
  public final ImageView xueya6;

  @NonNull
  public final ImageView xueyang1;

  @NonNull
  public final ImageView xueyang2;

  /**
   * The 32 arguments after the first three follow this parameter order, which is mostly
   * alphabetical: chartItem, the six rows, niaosuan, the radio views, tvContent, then the weight,
   * xinlv, xuetang, xueya and xueyang images. rbAfterEat comes before rbBeforeEat. Callers must
   * match this order, because every image shares the ImageView type and a shifted argument would
   * still compile.
   */
  public VitalSignsRecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChartItemBaseBinding chartItem, LinearLayout llNiaosuan, LinearLayout llWeight,
      LinearLayout llXinlv, LinearLayout llXuetang, LinearLayout llXueya, LinearLayout llXueyang,
      ImageView niaosuan1, ImageView niaosuan2, RadioButton rbAfterEat, RadioButton rbBeforeEat,
      RadioGroup rg4Eat, TextView tvContent, ImageView weight1, ImageView weight2, ImageView weight3,
      ImageView weight4, ImageView xinlv1, ImageView xinlv2, ImageView xinlv3, ImageView xuetang1,
      ImageView xuetang2, ImageView xuetang3, ImageView xuetang4, ImageView xueya1, ImageView xueya2,
      ImageView xueya3, ImageView xueya4, ImageView xueya5, ImageView xueya6, ImageView xueyang1,
      ImageView xueyang2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartItem = chartItem;
    this.llNiaosuan = llNiaosuan;
    this.llWeight = llWeight;
    this.llXinlv = llXinlv;
    this.llXuetang = llXuetang;
    this.llXueya = llXueya;
    this.llXueyang = llXueyang;
    this.niaosuan1 = niaosuan1;
    this.niaosuan2 = niaosuan2;
    this.rbAfterEat = rbAfterEat;
    this.rbBeforeEat = rbBeforeEat;
    this.rg4Eat = rg4Eat;
    this.tvContent = tvContent;
    this.weight1 = weight1;
    this.weight2 = weight2;
    this.weight3 = weight3;
    this.weight4 = weight4;
    this.xinlv1 = xinlv1;
    this.xinlv2 = xinlv2;
    this.xinlv3 = xinlv3;
    this.xuetang1 = xuetang1;
    this.xuetang2 = xuetang2;
    this.xuetang3 = xuetang3;
    this.xuetang4 = xuetang4;
    this.xueya1 = xueya1;
    this.xueya2 = xueya2;
    this.xueya3 = xueya3;
    this.xueya4 = xueya4;
    this.xueya5 = xueya5;
    this.xueya6 = xueya6;
    this.xueyang1 = xueyang1;
    this.xueyang2 = xueyang2;
  }
}
