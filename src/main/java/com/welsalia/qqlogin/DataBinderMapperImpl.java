package com.welsalia.qqlogin;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Data binding mapper of the com.welsalia.qqlogin module, which has no binding layouts: it maps nothing.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
