/*
 * Cuts a flat list of ProgramInfoBean items into consecutive pages and wraps each page in a new
 * container bean for display. Every method gets the page count by ceiling division of the list
 * size, then copies the items whose index falls inside that page's range, so the last page may
 * hold fewer items. An empty source list yields an empty result, and a null list or container
 * throws a NullPointerException.
 */
package app.common.util;

import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.programs.ProgramsData;
import com.lanneto.focoShort.bean.vod.BlockDataBean;
import com.lanneto.focoShort.bean.vod.HistoryAndFavBean;
import com.lanneto.focoShort.bean.vod.HistoryAndFavData;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits program lists into fixed-size pages of blocks
 */
public class BlockPaginator {

    /**
     * Splits block into multiple blocks with 4 items each, keeping title on first page only
     */
    public static List<BlockDataBean> page(BlockDataBean originBlockDataBean){
        List<BlockDataBean> crtList = new ArrayList<>();
        List<ProgramInfoBean> sourceInfoList = originBlockDataBean.getProgram();
        int total = sourceInfoList.size();

        // Ceiling of total / 4: for 10 programs, 10 % 4 = 2, so page = 2 + 1 = 3, giving pages of
        // 4, 4 and 2 items.
        int page = total % 4 == 0 ? total / 4 : (total / 4) + 1;
        for(int i = 0; i < page; i ++){
            List<ProgramInfoBean> subList = new ArrayList<>();
            BlockDataBean subBean = new BlockDataBean();
            // Page i covers indices [i*4, (i+1)*4); the z < total check drops indices past the end
            // on the last page.
            for(int z = i * 4; z < (i + 1) * 4; z++){
                if(z < total){
                    subList.add(sourceInfoList.get(z));
                }
            }
            // Only the first page carries the title, so later pages leave it unset. Style, code
            // and program_count are copied to every page, and program_count keeps the original
            // value rather than the page size.
            if(i == 0){
                subBean.setTitle(originBlockDataBean.getTitle());
            }
            subBean.setBlock_style(originBlockDataBean.getBlock_style());
            subBean.setCode(originBlockDataBean.getCode());
            subBean.setProgram_count(originBlockDataBean.getProgram_count());
            subBean.setProgram(subList);
            crtList.add(subBean);
        }
        return crtList;
    }

    /**
     * Splits history and favorite items into pages of 3, each tagged "more"
     */
    public static List<HistoryAndFavBean> pageByHistoryAndFavBean(List<ProgramInfoBean> originBlockDataBean){
        List<HistoryAndFavBean> historyAndFavBeanList = new ArrayList<>();
        int total = originBlockDataBean.size();
        // Same ceiling count with a page size of 3: 7 items give 7 / 3 = 2, plus 1 for the
        // remainder, so pages of 3, 3 and 1.
        int page = total % 3 == 0 ? total / 3 : (total / 3) + 1;
        for(int i = 0; i < page; i ++){
            List<ProgramInfoBean> subList = new ArrayList<>();
            HistoryAndFavBean historyAndFavBean = new HistoryAndFavBean();
            HistoryAndFavData historyAndFavData = new HistoryAndFavData();
            // Set tag_type to "more"
            historyAndFavBean.setTag_type("more");
            for(int z = i * 3; z < (i + 1) * 3; z++){
                if(z < total){
                    subList.add(originBlockDataBean.get(z));
                }
            }
            historyAndFavData.setData(subList);
            historyAndFavBean.setData(historyAndFavData);
            historyAndFavBeanList.add(historyAndFavBean);
        }
        return historyAndFavBeanList;
    }

    /**
     * Splits program list into blocks with 3 items each, with an optional alternate style for the first block
     */
    public static List<BlockDataBean> pageByPrograms(ProgramsData originProgramsData, boolean hasTowLine){
        List<BlockDataBean> crtList = new ArrayList<>();
        List<ProgramInfoBean> sourceInfoList = originProgramsData.getData();
        int total = sourceInfoList.size();
        // Pages of 3 again. Unlike page(), no title, code or program_count is copied from the
        // source, only a style and the items.
        int page = total % 3 == 0 ? total / 3 : (total / 3) + 1;
        for(int i = 0; i < page; i ++){
            List<ProgramInfoBean> subList = new ArrayList<>();
            BlockDataBean subBean = new BlockDataBean();
            for(int z = i * 3; z < (i + 1) * 3; z++){
                if(z < total){
                    subList.add(sourceInfoList.get(z));
                }
            }
            if(i == 0){
                // First block uses style 5001 when hasTowLine is set, otherwise 5000
                if(hasTowLine){
                    subBean.setBlock_style(5001);
                }else{
                    subBean.setBlock_style(5000);
                }
            }else{
                // Blocks after the first always get 5000, whatever hasTowLine is.
                subBean.setBlock_style(5000);
            }
            subBean.setProgram(subList);
            crtList.add(subBean);
        }
        return crtList;
    }

    /**
     * Splits program list into blocks with 3 items each, using standard style
     */
    public static List<BlockDataBean> pageByPrograms(ProgramsData originProgramsData){
        // Produces the same pages as pageByPrograms(data, false): every block, including the
        // first, is style 5000.
        List<BlockDataBean> crtList = new ArrayList<>();
        List<ProgramInfoBean> sourceInfoList = originProgramsData.getData();
        int total = sourceInfoList.size();
        int page = total % 3 == 0 ? total / 3 : (total / 3) + 1;
        for(int i = 0; i < page; i ++){
            List<ProgramInfoBean> subList = new ArrayList<>();
            BlockDataBean subBean = new BlockDataBean();
            for(int z = i * 3; z < (i + 1) * 3; z++){
                if(z < total){
                    subList.add(sourceInfoList.get(z));
                }
            }
            subBean.setBlock_style(5000);
            subBean.setProgram(subList);
            crtList.add(subBean);
        }
        return crtList;
    }

}
