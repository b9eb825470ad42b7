// Stand-in for the mapper of androidx.databinding:databinding-adapters (not served), which has no
// binding layouts: it maps nothing.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
