package com.bradelio.fasttoremovewatermark.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradelio.fasttoremovewatermark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataBindingRuntimeTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // EvaluationDialog and the app's mapper do not compile yet, so the binding is built from the
    // inflated layout by its own constructor, as the mapper does.
    @Test
    fun evaluationDialogBindingMapsItsLayout() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.lv_dialog_evaluation, null)
        val binding = LvDialogEvaluationBindingImpl(null, root)

        assertSame(root, binding.root)
        assertSame(root.findViewById<View>(R.id.fl_click), binding.flClick)
        assertSame(root.findViewById<View>(R.id.iv_close), binding.ivClose)
        assertSame(binding, DataBindingUtil.bind<LvDialogEvaluationBinding>(root))
        assertTrue(binding.hasPendingBindings())
        idle()
        assertFalse(binding.hasPendingBindings())
    }

    // No binding of the tree with an observable variable compiles yet (ItemVipPayBindingImpl needs
    // GoodInfoWrap and the app's binding adapters), so this one is written in their form.
    private class LabelBinding(root: View) : ViewDataBinding(null, root, 2) {
        val label: TextView
        var text: LiveData<String>? = null
            set(value) { field = value; invalidateAll() }
        var selected: ObservableBoolean? = null
            set(value) { field = value; invalidateAll() }
        private var dirty = 0L

        init {
            label = mapBindings(null, root, 2, null, null)[1] as TextView
            setRootTag(root)
            invalidateAll()
        }

        override fun invalidateAll() {
            synchronized(this) { dirty = 1L }
            requestRebind()
        }

        override fun hasPendingBindings() = synchronized(this) { dirty != 0L }

        override fun setVariable(variableId: Int, value: Any?) = false

        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
            synchronized(this) { dirty = dirty or 1L }
            return true
        }

        override fun executeBindings() {
            synchronized(this) { dirty = 0L }
            updateLiveDataRegistration(0, text)
            updateRegistration(1, selected)
            label.text = text?.value
            label.isSelected = selected?.get() ?: false
        }
    }

    @Test
    fun liveDataAndObservableRebindUnderLifecycleOwner() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val context = controller.get()
        val root = FrameLayout(context).apply {
            tag = "layout/label_0"
            addView(TextView(context).apply { tag = "binding_1" })
        }
        val binding = LabelBinding(root)
        idle()
        val text = MutableLiveData("first")
        val selected = ObservableBoolean(false)
        binding.lifecycleOwner = context
        binding.text = text
        binding.selected = selected

        // Below STARTED nothing is bound; the start binds the pending values.
        idle()
        assertEquals("", binding.label.text.toString())
        controller.start()
        assertEquals("first", binding.label.text.toString())

        text.value = "second"
        idle()
        assertEquals("second", binding.label.text.toString())
        selected.set(true)
        idle()
        assertTrue(binding.label.isSelected)
    }
}
