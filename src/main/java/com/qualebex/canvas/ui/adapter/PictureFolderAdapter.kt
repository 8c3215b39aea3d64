/*
 * Binds the folder picker list. Each row is a button titled with the folder's name, and the
 * button's selected state follows the entity's isCheck flag, so the checked folder shows as
 * selected.
 */
package com.qualebex.canvas.ui.adapter

import com.qualebex.canvas.base.BaseBindingQuickAdapter
import com.qualebex.canvas.databinding.AdapterFolderSelectBinding
import com.qualebex.canvas.entity.FolderEntity

class PictureFolderAdapter :
    BaseBindingQuickAdapter<FolderEntity, AdapterFolderSelectBinding>() {
    override fun convert(holder: BaseBindingHolder, item: FolderEntity) {
        val binding = holder.getViewBinding<AdapterFolderSelectBinding>()
        binding.sFolderNameBtn.isSelected = item.isCheck
        binding.sFolderNameBtn.text = item.folder.folderName
    }
}
