/*
 * Shows a screen with rate, share and more-apps actions plus six promoted apps, each reachable
 * through its row, icon or label. onCreate inflates the layout and calls initViews. initViews
 * stores the screen width in the static AppConfig.screenWidth, creates and preloads the AdHelper,
 * fills the six slots from AppConfig and registers this activity as the click listener. onClick
 * dispatches on the clicked view's id: the rate, share and more-apps branches show an ad and fire
 * an external intent, while each app slot calls showInstallDialog, which sizes its views from the
 * stored width. Pressing back always leads to MainMenuActivity.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import util.ViewUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.editor.ui.AppConfig;
import app.editor.ui.DismissDialogClickListener2;
import app.editor.ui.DismissDialogListener2;
import app.editor.ui.MarketLinkClickListener;
import app.editor.ui.InnerActionClick;
import app.editor.ui.AdHelper;

/**
 * The activity is itself the View.OnClickListener, so one onClick serves all 27 views registered
 * in initViews (nine containers, nine icons, nine labels).
 */
public class MoreAppsActivity extends Activity implements View.OnClickListener {


	/**
	 * Views of the rate, share and more-apps entries; the label, icon and container of one entry
	 * all lead to the same onClick branch.
	 */
	public TextView txt_rateapp;
	public TextView txt_shareapp;
	public TextView txt_moreapp;
	public ImageView img_rateapp;
	public ImageView img_shareapp;
	public ImageView img_moreapp;

	/**
	 * Labels of the six promoted-app slots; slot n shows the n-th app set from AppConfig (love,
	 * photo3d, birthday, creative, text, selfie), and onClick maps ids to apps in the same order.
	 */
	public TextView txt_1;
	public TextView txt_2;
	public TextView txt_3;
	public TextView txt_4;
	public TextView txt_5;
	public TextView txt_6;

	/**
	 * Slot icons, set in initViews to the same icon resources that onClick later passes to the
	 * install dialog.
	 */
	public ImageView img_1;
	public ImageView img_2;
	public ImageView img_3;
	public ImageView img_4;
	public ImageView img_5;
	public ImageView img_6;

	public LinearLayout lin_rateapp;
	public LinearLayout lin_shareapp;
	public LinearLayout lin_moreapp;

	public LinearLayout lin_1;
	public LinearLayout lin_2;
	public LinearLayout lin_3;
	public LinearLayout lin_4;
	public LinearLayout lin_5;
	public LinearLayout lin_6;
	/**
	 * Created in initViews and null before it runs; onClick and showInstallDialog call showAd on
	 * it.
	 */
	public AdHelper adHelper;

	/**
	 * Must run after setContentView, because every findViewById here searches the inflated layout.
	 * If an id is missing, the lookup gives null and the next call on it throws; onCreate drops
	 * that exception, and the listeners after that point stay unset.
	 */
	public final void initViews() {
		final Display display = getWindowManager().getDefaultDisplay();
		// The width goes into a static field shared with showInstallDialog, so this line must run
		// before any dialog is built; a 1080-pixel-wide display stores 1080.
		AppConfig.screenWidth = ViewUtils.getDisplaySize(display).x;

		adHelper = new AdHelper(MoreAppsActivity.this);
		// The ad is loaded here so one can be ready when a click later calls showAd.
		adHelper.loadAd();

		ImageView img_menu = (ImageView) findViewById(R.id.Img_menu);
		// The menu icon has its own InnerActionClick listener and never reaches onClick.
		img_menu.setOnClickListener(new InnerActionClick(this));

		lin_rateapp = (LinearLayout) findViewById(R.id.lin_rateapp);
		lin_shareapp = (LinearLayout) findViewById(R.id.lin_shareapp);
		lin_moreapp = (LinearLayout) findViewById(R.id.lin_moreapp);

		lin_1 = (LinearLayout) findViewById(R.id.lin_1);
		lin_2 = (LinearLayout) findViewById(R.id.lin_2);
		lin_3 = (LinearLayout) findViewById(R.id.lin_3);
		lin_4 = (LinearLayout) findViewById(R.id.lin_4);
		lin_5 = (LinearLayout) findViewById(R.id.lin_5);
		lin_6 = (LinearLayout) findViewById(R.id.lin_6);

		img_rateapp = (ImageView) findViewById(R.id.img_rateapp);
		img_moreapp = (ImageView) findViewById(R.id.img_moreapp);
		img_shareapp = (ImageView) findViewById(R.id.img_shareapp);

		img_1 = (ImageView) findViewById(R.id.img_1);
		img_2 = (ImageView) findViewById(R.id.img_2);
		img_3 = (ImageView) findViewById(R.id.img_3);
		img_4 = (ImageView) findViewById(R.id.img_4);
		img_5 = (ImageView) findViewById(R.id.img_5);
		img_6 = (ImageView) findViewById(R.id.img_6);


		// Icons here and names below come from AppConfig in the same slot order that onClick uses
		// for the install dialog, so reordering one place requires reordering the others.
		img_1.setImageResource(AppConfig.loveIconResId);
		img_2.setImageResource(AppConfig.photo3dIconResId);
		img_3.setImageResource(AppConfig.birthdayIconResId);
		img_4.setImageResource(AppConfig.creativeIconResId);
		img_5.setImageResource(AppConfig.textIconResId);
		img_6.setImageResource(AppConfig.selfieIconResId);

		txt_moreapp = (TextView) findViewById(R.id.txt_moreapp);
		txt_shareapp = (TextView) findViewById(R.id.txt_shareapp);
		txt_rateapp = (TextView) findViewById(R.id.txt_rateapp);

		txt_1 = (TextView) findViewById(R.id.txt_1);
		txt_2 = (TextView) findViewById(R.id.txt_2);
		txt_3 = (TextView) findViewById(R.id.txt_3);
		txt_4 = (TextView) findViewById(R.id.txt_4);
		txt_5 = (TextView) findViewById(R.id.txt_5);
		txt_6 = (TextView) findViewById(R.id.txt_6);

		TextView txtaccountname = (TextView) findViewById(R.id.txtacoutname);
		txtaccountname.setText(AppConfig.emptyText);

		txt_1.setText(AppConfig.loveAppName);
		txt_2.setText(AppConfig.photo3dAppName);
		txt_3.setText(AppConfig.birthdayAppName);
		txt_4.setText(AppConfig.creativeAppName);
		txt_5.setText(AppConfig.textAppName);
		txt_6.setText(AppConfig.selfieAppName);

		// Every container, icon and label goes to this activity, so a tap on any part of an entry
		// runs the same branch.
		lin_shareapp.setOnClickListener(this);
		lin_rateapp.setOnClickListener(this);
		lin_moreapp.setOnClickListener(this);

		lin_1.setOnClickListener(this);
		lin_2.setOnClickListener(this);
		lin_3.setOnClickListener(this);
		lin_4.setOnClickListener(this);
		lin_5.setOnClickListener(this);
		lin_6.setOnClickListener(this);

		img_rateapp.setOnClickListener(this);
		img_shareapp.setOnClickListener(this);
		img_moreapp.setOnClickListener(this);

		img_1.setOnClickListener(this);
		img_2.setOnClickListener(this);
		img_3.setOnClickListener(this);
		img_4.setOnClickListener(this);
		img_5.setOnClickListener(this);
		img_6.setOnClickListener(this);

		txt_moreapp.setOnClickListener(this);
		txt_shareapp.setOnClickListener(this);
		txt_rateapp.setOnClickListener(this);

		txt_1.setOnClickListener(this);
		txt_2.setOnClickListener(this);
		txt_3.setOnClickListener(this);
		txt_4.setOnClickListener(this);
		txt_5.setOnClickListener(this);
		txt_6.setOnClickListener(this);

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, whose view lookups depend on it.
		setContentView(R.layout.k7531_26);
		// Any exception from initViews is dropped, so the screen still appears even when setup
		// stopped partway.
		try {
			initViews();
		} catch (Exception e) {
		}
	}

	@Override
	public final void onBackPressed() {
		// This starts MainMenuActivity explicitly and finishes the current screen instead of
		// calling super, so back always lands on the main menu, whatever lies beneath in the task.
		Intent intent = new Intent(MoreAppsActivity.this, MainMenuActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Builds a full-screen dialog for one promoted app; isShow decides whether an ad is shown
	 * first. The sizes rely on AppConfig.screenWidth set by initViews; if it were 0, both heights
	 * below would be 0.
	 */
	public final void showInstallDialog(final String AppName,
			final String AppDiscription, final String Packagename,
								   final int Banner, final int Icon, Boolean isShow) {
		if (isShow)
			adHelper.showAd();
		final Dialog dialog3 = new Dialog(MoreAppsActivity.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// Window features must be requested before content is set on the dialog, so this call
		// comes before setupDialog.
		dialog3.requestWindowFeature(1);
		ViewUtils.setupDialog(0, dialog3.getWindow(), dialog3, R.layout.k7531_37,
				true);
		final RelativeLayout lin_main_dialog = (RelativeLayout) dialog3
				.findViewById(R.id.main);

		final LinearLayout lin_top = (LinearLayout) dialog3
				.findViewById(R.id.lintop);
		final LinearLayout lin_bottom = (LinearLayout) dialog3
				.findViewById(R.id.linbottom);
		final Button btn_install = (Button) dialog3.findViewById(R.id.btninstall);

		ViewGroup.LayoutParams lp = lin_main_dialog
				.getLayoutParams();
		// The main area is made as tall as the screen is wide, a square at full width: a width of
		// 1080 gives a height of 1080.
		lp.height = AppConfig.screenWidth;

		final ImageView img_banner = (ImageView) dialog3
				.findViewById(R.id.imgbanner);
		final ImageView img_icon = (ImageView) dialog3.findViewById(R.id.icons);

		final TextView txt_appname = (TextView) dialog3
				.findViewById(R.id.txt_appname);
		final TextView txt_discription = (TextView) dialog3
				.findViewById(R.id.txt_dis);

		img_banner.setImageResource(Banner);
		img_icon.setImageResource(Icon);

		final ViewGroup.LayoutParams lp_banner = ViewUtils
				.bindAppInfo(txt_appname, AppName,
						txt_discription, AppDiscription, img_banner);
		// The banner takes 55% of the screen width in integer math: 1080 * 55 / 100 = 594, and
		// 1001 * 55 / 100 = 550 with the fraction dropped.
		lp_banner.height = ((AppConfig.screenWidth) * 55) / 100;

		// The areas above and below the content each get a dismiss listener bound to this dialog;
		// the install button gets the package name for the store link.
		lin_bottom.setOnClickListener(new DismissDialogClickListener2(
				dialog3));

		lin_top.setOnClickListener(new DismissDialogListener2(
				dialog3));

		btn_install
				.setOnClickListener(new MarketLinkClickListener(MoreAppsActivity.this,
						dialog3, Packagename));

	}
	@Override
	public void onClick(View v) {
		// These defaults are overwritten only in the six app-slot branches; the rate, share and
		// more-apps branches never read them.
		String AppName = "", AppDescription = "", Pkgname = "";
		int Banner = 0, Icon = 0;
		// Each branch matches the container, icon or label id of one entry; an id that matches
		// none does nothing.
		if (v.getId() == R.id.lin_rateapp || v.getId() == R.id.img_rateapp
				|| v.getId() == R.id.txt_rateapp) {
			adHelper.showAd();
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id="
								+ getPackageName())));

			} catch (Exception e) {
			}
		} else if (v.getId() == R.id.lin_moreapp
				|| v.getId() == R.id.img_moreapp
				|| v.getId() == R.id.txt_moreapp) {
			adHelper.showAd();

			try {
				// AppConfig.marketUrl is opened the same way, with failures dropped.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse(AppConfig.marketUrl)));

			} catch (Exception e) {
			}
		} else if (v.getId() == R.id.lin_shareapp
				|| v.getId() == R.id.img_shareapp
				|| v.getId() == R.id.txt_shareapp) {
			adHelper.showAd();

			try {
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				// NEW_TASK lets the share target start as its own task.
				shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				shareIntent.setType("text/plain");
				// The shared text is the app name from resources, a promotional line and a web
				// store link for this package.
				shareIntent
						.putExtra(Intent.EXTRA_TEXT,
								getResources().getString(R.string.app_name)
										+ ":-\n"
										+ "Create your cool photo collage with this awesome app. Please download via below link. \n"
										+ "https://play.google.com/store/apps/details?id="
										+ getPackageName());
				startActivity(shareIntent);
			} catch (Exception e) {
				// Unlike the rate and more-apps branches, a share failure is reported with a
				// toast.
				Toast.makeText(getApplicationContext(),
						"Error , Please try Again", Toast.LENGTH_SHORT)
						.show();
			}
		} else if (v.getId() == R.id.lin_1 || v.getId() == R.id.img_1
				|| v.getId() == R.id.txt_1) {
			// Slot 1 gathers the love app's name, description, package, banner and icon and opens
			// the install dialog with an ad; slots 2 to 6 below repeat this with their own
			// AppConfig sets.
			AppName = AppConfig.loveAppName;
			AppDescription = AppConfig.loveAppDescription;
			Pkgname = AppConfig.lovePackageName;
			Banner = AppConfig.loveBannerResId;
			Icon = AppConfig.loveIconResId;
			showInstallDialog(AppName, AppDescription, Pkgname, Banner, Icon, true);
		} else if (v.getId() == R.id.lin_2 || v.getId() == R.id.img_2
				|| v.getId() == R.id.txt_2) {
			AppName = AppConfig.photo3dAppName;
			AppDescription = AppConfig.photo3dDescription;
			Pkgname = AppConfig.photo3dPackageName;
			Banner = AppConfig.photo3dBannerResId;
			Icon = AppConfig.photo3dIconResId;
			showInstallDialog(AppName, AppDescription, Pkgname, Banner, Icon, true);
		} else if (v.getId() == R.id.lin_3 || v.getId() == R.id.img_3
				|| v.getId() == R.id.txt_3) {
			AppName = AppConfig.birthdayAppName;
			AppDescription = AppConfig.birthdayDescription;
			Pkgname = AppConfig.birthdayPackageName;
			Banner = AppConfig.birthdayBannerResId;
			Icon = AppConfig.birthdayIconResId;
			showInstallDialog(AppName, AppDescription, Pkgname, Banner, Icon, true);
		} else if (v.getId() == R.id.lin_4 || v.getId() == R.id.img_4
				|| v.getId() == R.id.txt_4) {
			AppName = AppConfig.creativeAppName;
			AppDescription = AppConfig.creativeDescription;
			Pkgname = AppConfig.creativePackageName;
			Banner = AppConfig.creativeBannerResId;
			Icon = AppConfig.creativeIconResId;
			showInstallDialog(AppName, AppDescription, Pkgname, Banner, Icon, true);
		} else if (v.getId() == R.id.lin_5 || v.getId() == R.id.img_5
				|| v.getId() == R.id.txt_5) {
			AppName = AppConfig.textAppName;
			AppDescription = AppConfig.textDescription;
			Pkgname = AppConfig.textPackageName;
			Banner = AppConfig.textBannerResId;
			Icon = AppConfig.textIconResId;
			showInstallDialog(AppName, AppDescription, Pkgname, Banner, Icon, true);
		} else if (v.getId() == R.id.lin_6 || v.getId() == R.id.img_6
				|| v.getId() == R.id.txt_6) {
			AppName = AppConfig.selfieAppName;
			AppDescription = AppConfig.selfieDescription;
			Pkgname = AppConfig.selfiePackageName;
			Banner = AppConfig.selfieBannerResId;
			Icon = AppConfig.selfieIconResId;
			showInstallDialog(AppName, AppDescription, Pkgname, Banner, Icon, true);
		}

	}
}
