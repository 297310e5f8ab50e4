/*
 * Shows a non-cancelable privacy-policy dialog whose body text turns the 《...》 title into a purple
 * link to PrivacyPolicyActivity, and reports the user's choice through onChoice. The dialog is
 * shown first; its window then receives the bound layout, centering, a transparent background and
 * a half-strength dim. Each of the two buttons dismisses the dialog before calling onChoice, with
 * false or true.
 */
package com.welriren.base.util

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.welriren.base.databinding.DialogPrivacyPolicyBinding
import com.welriren.base.privacy.PrivacyPolicyActivity

object DialogUtil {

    fun privacyPolicyDialog(
        context: Context,
        onChoice: ((Boolean) -> Unit)? = null
    ) {
        val dialog = AlertDialog.Builder(context).create()
        dialog.show()
        // Not cancelable, so the user must press one of the two buttons, which report the choice
        // through onChoice.
        dialog.setCancelable(false)
        val binding = DialogPrivacyPolicyBinding.inflate(LayoutInflater.from(context))
        val window = dialog.window
        if (window != null) {
            window.setContentView(binding.root)
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = window.attributes
            // Leaves a 20dp margin on each side; for example, a 1080px screen at density 2.75
            // gives 1080 - 110 = 970px.
            lp.width = getScreenWidth() - dp2px(40f)
            // Assigning flags replaces any existing window flags with FLAG_DIM_BEHIND alone, and
            // dimAmount 0.5 then sets the dim strength.
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            lp.dimAmount = 0.5f
            window.attributes = lp
        }
        val content =
            "感谢您选择${GlobalUtil.appName}!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》内的所有条款，尤其是:\n" +
                    "1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款; \n" +
                    "2. 约定我们的限制责任、免责条款; 您点击\"同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!"
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(content)
        // The link covers the title from 《 through 》 inclusive, hence endLabel + 1 as the
        // exclusive end; brackets at 60 and 65 would span indices 60 to 65.
        val startLabel = content.indexOf("《")
        val endLabel = content.indexOf("》")
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.startActivity(
                    Intent(
                        context,
                        PrivacyPolicyActivity::class.java
                    )
                )
            }
        }, startLabel, endLabel + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#580EFF")),
            startLabel,
            endLabel + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        binding.tv1.movementMethod = LinkMovementMethod.getInstance()
        binding.tv1.text = spannableStringBuilder
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
            onChoice?.invoke(false)
        }
        binding.tvAgree.setOnClickListener {
            dialog.dismiss()
            onChoice?.invoke(true)
        }
    }

}
