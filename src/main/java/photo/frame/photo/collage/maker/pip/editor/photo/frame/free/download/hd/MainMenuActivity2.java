/*
 * A menu screen with a grid of frame icons, six promoted app entries, and rate, more-apps and
 * share actions. onCreate fills the grid from the first 110 ids of IdGroups.buttonIds. initViews
 * then records the display width in AppConfig.layoutIndex, loads the AdHelper, fills icons and
 * labels from AppConfig and makes this activity the click listener of every entry. onClick maps
 * each view id to an action and shows the ad first. Entries one to six open showAppDialog, which
 * sizes its layout from AppConfig.layoutIndex, so initViews must run before any dialog opens.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import util.ViewUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.editor.ui.AppConfig;
import app.editor.ui.IconGridAdapter;
import app.editor.ui.IdGroups;
import app.editor.ui.AdHelper;
import app.editor.ui.PrimaryButtonListener;
import app.editor.ui.DialogDismissListener2;
import app.editor.ui.DialogDismissListener3;
import app.editor.ui.RateAppListenerB;

import grid.GridItemClickListener;

import java.util.ArrayList;

public class MainMenuActivity2
  extends Activity
  implements View.OnClickListener
{
  /**
   * Loaded once in initViews and shown before every rate, more-apps, share and promoted-app
   * action.
   */
  public AdHelper adManager;
  /**
   * icon1 to icon6, layout1 to layout6 and text1 to text6 form six entries; onClick gives the
   * layout, icon and text of an entry the same action.
   */
  public ImageView icon1;
  public ImageView icon2;
  public ImageView icon3;
  public ImageView icon4;
  public ImageView icon5;
  public ImageView icon6;
  public GridView frameGrid;
  public LinearLayout layout1;
  public LinearLayout layout2;
  public LinearLayout layout3;
  public LinearLayout layout4;
  public LinearLayout layout5;
  public LinearLayout layout6;
  public LinearLayout moreAppLayout;
  public ImageView moreAppIcon;
  public TextView moreAppText;
  public LinearLayout rateAppLayout;
  public ImageView rateAppIcon;
  public TextView rateAppText;
  public LinearLayout shareAppLayout;
  public ImageView shareAppIcon;
  public TextView shareAppText;
  public TextView text1;
  public TextView text2;
  public TextView text3;
  public TextView text4;
  public TextView text5;
  public TextView text6;
  
  /**
   * Builds a full-screen dialog describing one promoted app. showAd is unboxed, and the only
   * caller in this class passes Boolean.TRUE.
   */
  public final void showAppDialog(String appName, String description, String packageName, int bannerResId, int iconResId, Boolean showAd)
  {
    if (showAd) {
      adManager.show();
    }
    Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    // 1 is Window.FEATURE_NO_TITLE.
    dialog.requestWindowFeature(1);
    ViewUtils.setupDialog(0, dialog.getWindow(), dialog, R.layout.k7531_37, true);
    RelativeLayout mainLayout = (RelativeLayout)dialog.findViewById(R.id.main);
    LinearLayout topLayout = (LinearLayout)dialog.findViewById(R.id.lintop);
    LinearLayout bottomLayout = (LinearLayout)dialog.findViewById(R.id.linbottom);
    Button installButton = (Button)dialog.findViewById(R.id.btninstall);
    // The main layout is made as tall as AppConfig.layoutIndex, the display width stored by
    // initViews.
    mainLayout.getLayoutParams().height = AppConfig.layoutIndex;
    ImageView bannerImage = (ImageView)dialog.findViewById(R.id.imgbanner);
    ImageView iconImage = (ImageView)dialog.findViewById(R.id.icons);
    TextView appNameText = (TextView)dialog.findViewById(R.id.txt_appname);
    TextView descriptionText = (TextView)dialog.findViewById(R.id.txt_dis);
    bannerImage.setImageResource(bannerResId);
    iconImage.setImageResource(iconResId);
    // bindAppInfo sets the name and description texts and returns layout params, whose height
    // becomes 55 percent of layoutIndex by integer division; for example, 1080 * 55 = 59400, / 100
    // = 594 px.
    ViewUtils.bindAppInfo(appNameText, appName, descriptionText, description, bannerImage).height = AppConfig.layoutIndex * 55 / 100;
    // The bottom strip, the top strip and the install button each get a listener holding this
    // dialog; the install listener also receives the package name.
    bottomLayout.setOnClickListener(new DialogDismissListener2(dialog));
    topLayout.setOnClickListener(new DialogDismissListener3(dialog));
    installButton.setOnClickListener(new RateAppListenerB(this, dialog, packageName));
  }
  
  /**
   * Binds the menu views by id, sets their icons and texts from AppConfig and registers this
   * activity for their clicks. It also stores the width that showAppDialog relies on.
   */
  public final void initViews()
  {
    // Stores the x of the size ViewUtils reports for the default display.
    AppConfig.layoutIndex = ViewUtils.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
    adManager = new AdHelper(this);
    adManager.load();
    ((ImageView)findViewById(R.id.Img_menu)).setOnClickListener(new PrimaryButtonListener(this));
    rateAppLayout = ((LinearLayout)findViewById(R.id.lin_rateapp));
    shareAppLayout = ((LinearLayout)findViewById(R.id.lin_shareapp));
    moreAppLayout = ((LinearLayout)findViewById(R.id.lin_moreapp));
    layout1 = ((LinearLayout)findViewById(R.id.lin_1));
    layout2 = ((LinearLayout)findViewById(R.id.lin_2));
    layout3 = ((LinearLayout)findViewById(R.id.lin_3));
    layout4 = ((LinearLayout)findViewById(R.id.lin_4));
    layout5 = ((LinearLayout)findViewById(R.id.lin_5));
    layout6 = ((LinearLayout)findViewById(R.id.lin_6));
    rateAppIcon = ((ImageView)findViewById(R.id.img_rateapp));
    moreAppIcon = ((ImageView)findViewById(R.id.img_moreapp));
    shareAppIcon = ((ImageView)findViewById(R.id.img_shareapp));
    icon1 = ((ImageView)findViewById(R.id.img_1));
    icon2 = ((ImageView)findViewById(R.id.img_2));
    icon3 = ((ImageView)findViewById(R.id.img_3));
    icon4 = ((ImageView)findViewById(R.id.img_4));
    icon5 = ((ImageView)findViewById(R.id.img_5));
    icon6 = ((ImageView)findViewById(R.id.img_6));
    icon1.setImageResource(AppConfig.loveIconResId);
    icon2.setImageResource(AppConfig.photo3dIconResId);
    icon3.setImageResource(AppConfig.birthdayIconResId);
    icon4.setImageResource(AppConfig.creativeIconResId);
    icon5.setImageResource(AppConfig.textIconResId);
    icon6.setImageResource(AppConfig.selfieIconResId);
    moreAppText = ((TextView)findViewById(R.id.txt_moreapp));
    shareAppText = ((TextView)findViewById(R.id.txt_shareapp));
    rateAppText = ((TextView)findViewById(R.id.txt_rateapp));
    text1 = ((TextView)findViewById(R.id.txt_1));
    text2 = ((TextView)findViewById(R.id.txt_2));
    text3 = ((TextView)findViewById(R.id.txt_3));
    text4 = ((TextView)findViewById(R.id.txt_4));
    text5 = ((TextView)findViewById(R.id.txt_5));
    text6 = ((TextView)findViewById(R.id.txt_6));
    ((TextView)findViewById(R.id.txtacoutname)).setText(AppConfig.emptyText);
    text1.setText(AppConfig.loveAppName);
    text2.setText(AppConfig.photo3dAppName);
    text3.setText(AppConfig.birthdayAppName);
    text4.setText(AppConfig.creativeAppName);
    text5.setText(AppConfig.textAppName);
    text6.setText(AppConfig.selfieAppName);
    // The rate, more-apps and share entries and all six promoted entries use this activity as
    // listener, so onClick must recognise each of their ids.
    shareAppLayout.setOnClickListener(this);
    rateAppLayout.setOnClickListener(this);
    moreAppLayout.setOnClickListener(this);
    layout1.setOnClickListener(this);
    layout2.setOnClickListener(this);
    layout3.setOnClickListener(this);
    layout4.setOnClickListener(this);
    layout5.setOnClickListener(this);
    layout6.setOnClickListener(this);
    rateAppIcon.setOnClickListener(this);
    moreAppIcon.setOnClickListener(this);
    shareAppIcon.setOnClickListener(this);
    icon1.setOnClickListener(this);
    icon2.setOnClickListener(this);
    icon3.setOnClickListener(this);
    icon4.setOnClickListener(this);
    icon5.setOnClickListener(this);
    icon6.setOnClickListener(this);
    moreAppText.setOnClickListener(this);
    shareAppText.setOnClickListener(this);
    rateAppText.setOnClickListener(this);
    text1.setOnClickListener(this);
    text2.setOnClickListener(this);
    text3.setOnClickListener(this);
    text4.setOnClickListener(this);
    text5.setOnClickListener(this);
    text6.setOnClickListener(this);
  }
  
  @Override
  public final void onBackPressed()
  {
    // Back always opens MainMenuActivity and finishes this screen.
    startActivity(new Intent(this, MainMenuActivity.class));
    finish();
  }
  
  @Override
  public void onClick(View view)
  {
    // The negated checks leave the rate group to the outer else and the more-apps group to the
    // inner else.
    if ((view.getId() != R.id.lin_rateapp) && (view.getId() != R.id.img_rateapp) && (view.getId() != R.id.txt_rateapp))
    {
      if ((view.getId() != R.id.lin_moreapp) && (view.getId() != R.id.img_moreapp) && (view.getId() != R.id.txt_moreapp))
      {
        if ((view.getId() == R.id.lin_shareapp) || (view.getId() == R.id.img_shareapp) || (view.getId() == R.id.txt_shareapp))
        {
          adManager.show();
          try
          {
            Intent intent = new Intent("android.intent.action.SEND");
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(268435456);
            intent.setType("text/plain");
            // The shared text joins the app name, a fixed message and a store listing link ending
            // in this package name.
            intent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.app_name)
                + ":-\nCreate your cool photo collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/apps/details?id="
                + getPackageName());
            startActivity(intent);
            return;
          }
          catch (Exception e)
          {
            // Only the share action tells the user about a failure, with a short toast; failures
            // of the rate and more-apps actions are swallowed.
            Toast.makeText(getApplicationContext(), "Error , Please try Again", 0).show();
            return;
          }
        }
        String appName;
        String description;
        String packageName;
        int bannerResId;
        int iconResId;
        // Each group picks five AppConfig values that showAppDialog then displays together.
        if ((view.getId() == R.id.lin_1) || (view.getId() == R.id.img_1) || (view.getId() == R.id.txt_1))
        {
          appName = AppConfig.loveAppName;
          description = AppConfig.loveAppDescription;
          packageName = AppConfig.lovePackageName;
          bannerResId = AppConfig.loveBannerResId;
          iconResId = AppConfig.loveIconResId;
        }
        else if ((view.getId() == R.id.lin_2) || (view.getId() == R.id.img_2) || (view.getId() == R.id.txt_2))
        {
          appName = AppConfig.photo3dAppName;
          description = AppConfig.photo3dDescription;
          packageName = AppConfig.photo3dPackageName;
          bannerResId = AppConfig.photo3dBannerResId;
          iconResId = AppConfig.photo3dIconResId;
        }
        else if ((view.getId() == R.id.lin_3) || (view.getId() == R.id.img_3) || (view.getId() == R.id.txt_3))
        {
          appName = AppConfig.birthdayAppName;
          description = AppConfig.birthdayDescription;
          packageName = AppConfig.birthdayPackageName;
          bannerResId = AppConfig.birthdayBannerResId;
          iconResId = AppConfig.birthdayIconResId;
        }
        else if ((view.getId() == R.id.lin_4) || (view.getId() == R.id.img_4) || (view.getId() == R.id.txt_4))
        {
          appName = AppConfig.creativeAppName;
          description = AppConfig.creativeDescription;
          packageName = AppConfig.creativePackageName;
          bannerResId = AppConfig.creativeBannerResId;
          iconResId = AppConfig.creativeIconResId;
        }
        else if ((view.getId() == R.id.lin_5) || (view.getId() == R.id.img_5) || (view.getId() == R.id.txt_5))
        {
          appName = AppConfig.textAppName;
          description = AppConfig.textDescription;
          packageName = AppConfig.textPackageName;
          bannerResId = AppConfig.textBannerResId;
          iconResId = AppConfig.textIconResId;
        }
        else if ((view.getId() == R.id.lin_6) || (view.getId() == R.id.img_6) || (view.getId() == R.id.txt_6))
        {
          appName = AppConfig.selfieAppName;
          description = AppConfig.selfieDescription;
          packageName = AppConfig.selfiePackageName;
          bannerResId = AppConfig.selfieBannerResId;
          iconResId = AppConfig.selfieIconResId;
        }
        else
        {
          // Any id outside these groups leads to no action and no ad.
          return;
        }
        showAppDialog(appName, description, packageName, bannerResId, iconResId, Boolean.TRUE);
      }
      else
      {
        adManager.show();
        try
        {
          // A failure to start the activity, such as no app handling the URL, is ignored without
          // notice.
          startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.marketUrl)));
        }
        catch (Exception e) {}
      }
    }
    else
    {
      adManager.show();
      try
      {
        // The market scheme opens this app's details page; if no app can handle it, the exception
        // is swallowed.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
      }
      catch (Exception e) {}
    }
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.k7531_8);
    frameGrid = ((GridView)findViewById(R.id.loadFrameGrid));
    ArrayList frameIds = new ArrayList();
    int[] buttonIds = IdGroups.buttonIds;
    // Takes exactly 110 ids, so IdGroups.buttonIds must have at least 110 entries or the loop
    // throws.
    for (int i = 0; i < 110; i++)
    {
      frameIds.add(Integer.valueOf(buttonIds[i]));
    }
    frameGrid.setAdapter(new IconGridAdapter(this, frameIds));
    // GridItemClickListener receives this activity and the value 3.
    frameGrid.setOnItemClickListener(new GridItemClickListener(this, 3));
    try
    {
      // An exception stops initViews where it occurs, leaves the remaining views unbound and is
      // dropped without notice.
      initViews();
    }
    catch (Exception e) {}
  }
}
