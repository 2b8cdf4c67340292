/*
 * Shows a fixed help page on why a verification code may not arrive: it gives the base activity
 * its toolbar title, status bar colour and layout, and initListener joins four string resources
 * into one styled HTML span that Html.fromHtml renders into a TextView.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.text.Html;
import android.widget.TextView;

import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.guard.taltelor.R;

public class CannotGetVerificationCodeDescActivity extends BaseToolBarActivity {
  @Override
  public String getToolBarTitle() {
    return getString(R.string.cannot_receive_code);
  }

  @Override
  public int kbStatusBarBackgroundColor() {
    return R.color.backgroundGray;
  }

  @Override
  protected final int getLayoutId2() {
    return R.layout.activity_cannot_get_verification_code;
  }

  @Override
  protected final void initListener() {
    String code1 = getString(R.string.cannot_receive_code_reason1);
    String code2 = getString(R.string.cannot_receive_code_reason2);
    String code3 = getString(R.string.cannot_receive_code_reason3);
    String code4 = getString(R.string.cannot_receive_code_reason4);

    // Double breaks set reason 1 and reason 4 apart from the middle pair, while reasons 2 and 3
    // sit on consecutive lines, all inside one span whose inline style applies to the whole text.
    String stringBuilder =
        "<span style=\"font-size:30px;font-family:PingFangSC-Regular, PingFang SC;font-weight:400;line-height:48px;color:#333333;\">"
            + "<font>"
            + code1
            + "</font>"
            + "<br /><br />"
            + "<font>"
            + code2
            + "</font>"
            + "<br />"
            + "<font>"
            + code3
            + "</font>"
            + "<br /><br />"
            + "<font>"
            + code4
            + "</font>"
            + "</span>";
    // 控件将HTML代码解析之后按照Html的格式显示代码
    TextView verificationCodeTips = findViewById(R.id.verification_code_tips);
    verificationCodeTips.setText(Html.fromHtml(stringBuilder));
  }
}
