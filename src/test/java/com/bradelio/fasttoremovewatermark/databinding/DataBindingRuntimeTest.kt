package com.bradelio.fasttoremovewatermark.databinding

import android.graphics.Color
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bradelio.fasttoremovewatermark.R
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.EvaluationDialog

@RunWith(RobolectricTestRunner::class)
class DataBindingRuntimeTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun evaluationDialogInflatesThroughTheMappersAndItsClicksReachTheLambda() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val got = mutableListOf<Boolean>()
        val review = EvaluationDialog { got += it }
        review.show(activity)
        idle()
        assertTrue(review.binding is LvDialogEvaluationBindingImpl)
        assertSame(review.binding, DataBindingUtil.getBinding(review.binding.root))
        review.binding.flClick.performClick()
        idle()
        val close = EvaluationDialog { got += it }
        close.show(activity)
        idle()
        close.binding.ivClose.performClick()
        idle()
        assertEquals(listOf(true, false), got)
    }

    @Test
    fun observableSelectionRebindsUnderTheLifecycleOwner() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        val activity = controller.get()
        val binding: ItemVipPayBinding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_vip_pay, null, false)
        binding.lifecycleOwner = activity
        val good = GoodInfoWrap(GoodInfo(1, "月度会员", 30.0, 60.0, "", "", null, null))
        controller.start().resume()
        binding.viewModel = good
        idle()
        assertEquals("月度会员", binding.tvMemberName.text.toString())
        assertEquals(Color.parseColor("#1A1A1A"), binding.tvShowMoney.currentTextColor)
        good.select.set(true)
        idle()
        assertEquals(Color.parseColor("#FFFFFF"), binding.tvShowMoney.currentTextColor)
    }
}
