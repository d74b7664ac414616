/*
 * Shows a five-star rating dialog that starts at five stars, with each star tap storing its count
 * in numberOfStar and onStarClicked redrawing the face, stars, texts and feedback box from that
 * value. The rate button dismisses the dialog and, half a second later, either opens a mail draft
 * holding the typed feedback (one to three stars) or the Play Store page (four or five), then
 * calls onClickRate. The later button only dismisses and calls onClickLater. numberOfStar is the
 * one piece of state shared by the listeners, the delayed rate action and the redraw, so every
 * click sets it before calling onStarClicked.
 */
package com.tools.flashalert.rating

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.tools.flashalert.R
import com.tools.flashalert.databinding.DialogRateBinding
import com.tools.flashalert.preferences.MyPreferences

class RatingAppDialog(
    context: Context,
    onClickRate: () -> Unit,
    onClickLater: () -> Unit
) : Dialog(context) {

    /**
     * Inflated with the dialog's own layoutInflater during construction, so init can install it as
     * the content view right away.
     */
    private var binding: DialogRateBinding = DialogRateBinding.inflate(layoutInflater)

    /**
     * Starts at 5, so tapping rate without touching a star takes the store path.
     */
    private var numberOfStar = 5

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Dialog.window is nullable; when present, the transparent background lets the layout's
        // own shape show, and the dialog spans the full width while wrapping its height.
        val window = window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if (window != null) {
            window.setGravity(Gravity.CENTER)
        }
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.apply {
            tvRate.alpha = 0.3f
            icStar1.setOnClickListener {
                numberOfStar = 1
                onStarClicked()
            }
            icStar2.setOnClickListener {
                numberOfStar = 2
                onStarClicked()
            }
            icStar3.setOnClickListener {
                numberOfStar = 3
                onStarClicked()
            }
            icStar4.setOnClickListener {
                numberOfStar = 4
                onStarClicked()
            }
            icStar5.setOnClickListener {
                numberOfStar = 5
                onStarClicked()
            }
            tvRate.setOnClickListener {
                if (numberOfStar > 0) {
                    dismiss()
                    // The lambda reads numberOfStar and edtFeedback when it runs 500 ms later, not
                    // at the moment of the tap.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // One to three stars sends the typed feedback by email; four or five opens
                        // the store page, which marks the app as rated.
                        if (numberOfStar < 4) {
                            showFeedbackDialog(
                                context,
                                context.packageName,
                                "feedback@app-mail.example",
                                edtFeedback.text.toString()
                            )
                        } else {
                            rateApp(context, context.packageName)
                        }
                        // Runs after either path, even when the mail or store activity failed to
                        // start, because both helpers catch their exceptions.
                        onClickRate.invoke()
                    }, 500)
                }
            }
            tvLater.setOnClickListener {
                dismiss()
                onClickLater.invoke()
            }
            // Initial redraw for the default five stars, which also raises tvRate to full opacity.
            onStarClicked()
        }
    }

    /**
     * Builds the store details URL from the package name, with NEW_TASK because the context passed
     * in need not be an activity; the rated flag is written only after startActivity returns.
     */
    private fun rateApp(context: Context, packageName: String) {
        try {
            val rateIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + packageName
                )
            )

            rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // Limits the intent to the Play Store app; if it is absent, startActivity throws and
            // the exception is swallowed, so nothing opens and the app is not marked rated.
            rateIntent.setPackage("com.android.vending")
            context.startActivity(rateIntent)
            MyPreferences.getInstance(context).putPrefRatedApp(true)

        } catch (e: Exception) {
        }
    }

    /**
     * Recipient goes into the mailto URI as is, while subject and body are percent-encoded, so
     * feedback "a b" becomes body=a%20b; the subject passed here is the package name, and a
     * failure is printed, not rethrown.
     */
    private fun showFeedbackDialog(
        activity: Context,
        subject: String,
        emailto: String,
        content: String
    ) {
        try {
            val uri = String.format(
                "mailto:%s?subject=%s&body=%s",
                emailto, Uri.encode(subject), Uri.encode(content)
            )
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(uri))
            activity.startActivity(intent)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Each count picks its own face drawable, and a value outside 0..5 leaves the face unchanged.
     */
    private fun onStarClicked() {
        if (numberOfStar == 0)
            binding.imgRateFace.setImageResource(R.drawable.face_no_star)
        if (numberOfStar == 1)
            binding.imgRateFace.setImageResource(R.drawable.face_1_star)
        if (numberOfStar == 2)
            binding.imgRateFace.setImageResource(R.drawable.face_2_star)
        if (numberOfStar == 3)
            binding.imgRateFace.setImageResource(R.drawable.face_3_star)
        if (numberOfStar == 4)
            binding.imgRateFace.setImageResource(R.drawable.face_no_star)
        if (numberOfStar == 5)
            binding.imgRateFace.setImageResource(R.drawable.face_5_star)
        // Stars up to the count are active, so at 3 stars 1 to 3 are active and 4 and 5 inactive.
        binding.icStar1.setImageResource(if (numberOfStar >= 1) R.drawable.ic_star_active else R.drawable.ic_star_inactive)
        binding.icStar2.setImageResource(if (numberOfStar >= 2) R.drawable.ic_star_active else R.drawable.ic_star_inactive)
        binding.icStar3.setImageResource(if (numberOfStar >= 3) R.drawable.ic_star_active else R.drawable.ic_star_inactive)
        binding.icStar4.setImageResource(if (numberOfStar >= 4) R.drawable.ic_star_active else R.drawable.ic_star_inactive)
        binding.icStar5.setImageResource(if (numberOfStar >= 5) R.drawable.ic_star_active else R.drawable.ic_star_inactive)
        // The sorry text is set below four, but the when below hides tvBest for one to three, so
        // it shows only with the thank-you text at four or five.
        binding.tvBest.text = context.getString(if (numberOfStar < 4) R.string.oh_we_re_sorry else R.string.thank_you)
        binding.tvRate.alpha = 1f
        when (numberOfStar) {
            in 1..3 -> {
                binding.tvTitle2.text = context.getString(R.string.give_us_feedback)
                binding.tvBest.visibility = View.GONE
            }

            4 -> {
                binding.tvTitle2.text = context.getString(R.string.your_support_is_precious)
                binding.tvBest.visibility = View.VISIBLE
            }

            else -> {
                binding.tvTitle2.text = context.getString(R.string.your_support_is_precious)
                binding.tvBest.visibility = View.VISIBLE
            }
        }
        // The feedback box appears for the same counts (below four) that send mail.
        binding.edtFeedback.visibility = if (numberOfStar > 3) View.GONE else View.VISIBLE
    }
}
