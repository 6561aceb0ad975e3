/*
 * Builds a bottom-sheet picker with three, two or one WheelView columns, filled from the year,
 * month and day label lists, and hands the selected labels to the registered
 * okOnClickListenerWheel when OK is tapped. The lists must be supplied through a constructor or
 * setter before a show method is called. In the three-column form, selectYear and selectMonth are
 * parsed from the labels, and a month change refills the day column through getListDayData and
 * getDayNumbers. Each show method keeps the sheet it opens in _bottomDialog, which the cancel
 * buttons and dismissDialog close.
 */
package com.example.kbjx.view.wheelview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.kbjx.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelViewBottomDialog
{

    private Context context;  
    /**
     * Receives the chosen labels from every OK button; while it is null, OK does nothing.
     */
    private okOnClickListenerWheel curokOnClickListenerWheel;
    private View.OnClickListener okOnClickListener;
    private List<String> listYear = new ArrayList<>();
    private List<String> listMonth = new ArrayList<>();
    /**
     * getListDayData clears and refills this same list object, so a list passed to the
     * four-argument constructor or to setListDay has its contents replaced.
     */
    private List<String> listDay = new ArrayList<>();
    /**
     * Holds the sheet most recently opened; the show methods check it so that a second sheet is
     * not opened while this one is showing.
     */
    private BottomDialog _bottomDialog;
    public WheelViewBottomDialog(Context context){
    	this.context = context ; 
    }

    public WheelViewBottomDialog(Context context ,List<String> listYear)
    {
    	this.context = context ; 
    	this.listYear = listYear;
    }
    
    public WheelViewBottomDialog(Context context ,List<String> listYear , List<String> listMonth)
    {  
    	this.context = context ; 
    	this.listYear = listYear;
    	this.listMonth = listMonth ;
    }
    
    public WheelViewBottomDialog(Context context ,List<String> listYear , List<String> listMonth , List<String> listDay)
    {  
    	this.context = context ; 
    	this.listYear = listYear;
    	this.listMonth = listMonth ;
    	this.listDay = listDay;
    }
     public okOnClickListenerWheel getCurokOnClickListenerWheel() {
		return curokOnClickListenerWheel;
	}

	public void setCurokOnClickListenerWheel(
			okOnClickListenerWheel curokOnClickListenerWheel) {
		this.curokOnClickListenerWheel = curokOnClickListenerWheel;
	}

	public List<String> getListYear() {
		return listYear;
	}

	public void setListYear(List<String> listYear) {
		this.listYear = listYear;
	}

	public List<String> getListMonth() {
		return listMonth;
	}

	public void setListMonth(List<String> listMonth) {
		this.listMonth = listMonth;
	}
	
	public List<String> getListDay() {
		return listDay;
	}

	public void setListDay(List<String> listDay) {
		this.listDay = listDay;
	}

	public View.OnClickListener getOkOnClickListener() {
		return okOnClickListener;
	}

	public void setOkOnClickListener(View.OnClickListener okOnClickListener) {
		this.okOnClickListener = okOnClickListener;
	}
	
	
	
	/**
	 * Month is 1-based here and is shifted to Calendar's 0-based month. For example, year 2024
	 * with month 2 sets MONTH to 1, and the actual maximum is 29.
	 */
	public int getDayNumbers(int year, int month){  
        Calendar cal = Calendar.getInstance();  
        // Setting the day to 1 before the month keeps a current day such as 31 from rolling a
        // short month over into the next one.
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.YEAR, year); 
        cal.set(Calendar.MONTH, month-1); 
        int number = cal.getActualMaximum(Calendar.DATE);


        return number;  
    }  


	/**
	 * Numeric year parsed from the year wheel; it is read whenever the day list is rebuilt.
	 */
	int selectYear;
    /**
     * Fills listDay with zero-padded labels from "01日" up to the month's length; for a 30-day
     * month the last label is "30日". It returns the same list object each time.
     */
    public List<String> getListDayData( int year , int month)
    {
    	listDay.clear();
    	int dayNumber =  getDayNumbers(year, month);
    	for(int i = 1 ; i <=dayNumber ;i++)
    	{
    		if(i<10)
    		{
    			listDay.add("0"+i+"日");
    		}else{
    			listDay.add(i+"日");
    		}
    	}
    	return listDay;
    }
    /**
     * Numeric month, 1 to 12, parsed from the month wheel label.
     */
    int selectMonth=0;

    public void showWheelDialog()
    {
        // While a sheet is already showing it is kept, with the selection it shares with this
        // object, and nothing is built again.
        if(_bottomDialog!=null&&_bottomDialog.isShowing())
	     {
	    	 return ;
	     }
    	View outerView1 = LayoutInflater.from(context).inflate(R.layout.dialog_select_date_time, null); 
 		final WheelView wv1 = (WheelView) outerView1.findViewById(R.id.wv1);
 	    final WheelView wv2 = (WheelView) outerView1.findViewById(R.id.wv2);
 	    final WheelView wv3 = (WheelView) outerView1.findViewById(R.id.wv3);
 	    // The year wheel starts on the label for the current year with "年" appended.
 	    int yearPositon = Common.getSpecifyIndex(listYear,Common.getCurYear()+"年");
 	    wv1.setItems(listYear,yearPositon);
 	    String strMonth;
 	    if(Common.getCurMonth()<10)
 	    {
 	    	strMonth ="0"+ Common.getCurMonth()+"月";
 	    }else{
 	    	strMonth = Common.getCurMonth()+"月";
 	    }
 	    int monthPosition = Common.getSpecifyIndex(listMonth,strMonth);
 	    wv2.setItems(listMonth,monthPosition );
 	    
 	    // The year is the text before "年"; for example, "2023年" gives 2023. It assumes every label
 	    // contains "年".
 	    selectYear = Integer.valueOf(listYear.get(yearPositon).substring(0, listYear.get(yearPositon).indexOf("年")));
 	    
 	    // For example, "03月" gives "03", which becomes "3" after the leading zero is stripped
 	    // below.
 	    String _selectMonth= listMonth.get(monthPosition).substring(0, listMonth.get(monthPosition).indexOf("月"));
 	    // The zero-padded labels "01月" to "09月" are taken to be the first nine positions, so the
 	    // leading "0" is stripped by position, not by checking the text.
 	    if(monthPosition<9)
 	    {
 	    	_selectMonth = _selectMonth.substring(1);
 	    }
	    selectMonth=Integer.valueOf(_selectMonth);

	    // The day wheel starts on the first day of the initially selected month.
	    wv3.setItems(getListDayData(selectYear,selectMonth), 0);
 	    
 	    wv1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(int index, String item)
			{ 		
		    	Integer _selectYear=Integer.valueOf(item.substring(0, item.indexOf("年")));
		    	selectYear=_selectYear;
			}

		});
 	    wv2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(int index, String item)
			{   
		    	String _selectMonth= item.substring(0, item.indexOf("月"));
		 	    if(index<9)
		 	    {
		 	    	_selectMonth = _selectMonth.substring(1);
		 	    }
			    selectMonth=Integer.valueOf(_selectMonth);

			    
				// A month change rebuilds the day labels for the current selectYear and resets the
				// day wheel to its first item. A change of year alone does not rebuild them.
				wv3.setItems(getListDayData(selectYear,selectMonth), 0);	
			}

		});
 	    
 	    wv3.setOnItemSelectedListener(new WheelView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(int index, String item)
			{ 	
			}

		});
 	    
    	final TextView tv_ok = (TextView) outerView1.findViewById(R.id.tv_ok);
    	final TextView tv_cancel = (TextView) outerView1.findViewById(R.id.tv_cancel);
    	
    	tv_ok.setOnClickListener(new View.OnClickListener() {  
            @Override  
            public void onClick(View view) { 	   
            	if(curokOnClickListenerWheel!=null)
            	{
            		// OK reports the three selected labels but does not close the sheet; the
            		// listener can call dismissDialog.
            		curokOnClickListenerWheel.data(wv1.getSelectedItem(), wv2.getSelectedItem(), wv3.getSelectedItem());
            	}
            }  
        });
    	tv_cancel.setOnClickListener(new View.OnClickListener() {  
            @Override  
            public void onClick(View arg0) {  
            	_bottomDialog.dismiss(); 
            }  
        });
         _bottomDialog = new BottomDialog(context, R.style.ActionSheetDialogStyle);  
         _bottomDialog.setContentView(outerView1);
         _bottomDialog.show();
    }
    
/**
 * Two-column form for year and month only; the day argument passed to the listener is null.
 */
public void showWheelDialogNoday()
    {
    	View outerView1 = LayoutInflater.from(context).inflate(R.layout.dialog_select_date_time_noday, null); 
 		final WheelView wv1 = (WheelView) outerView1.findViewById(R.id.wv1);
 	    final WheelView wv2 = (WheelView) outerView1.findViewById(R.id.wv2);
 	    wv1.setItems(listYear,Common.getSpecifyIndex(listYear,Common.getCurYear()+"年"));
 	    String strMonth;
 	    if(Common.getCurMonth()<10)
 	    {
 	    	strMonth ="0"+ Common.getCurMonth()+"月";
 	    }else{
 	    	strMonth = Common.getCurMonth()+"月";
 	    }
 	    wv2.setItems(listMonth,Common.getSpecifyIndex(listMonth,strMonth));


 	    wv1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(int index, String item)
			{ 		
				
			}

		});
 	    wv2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(int index, String item)
			{   
			}

		});
    	
    	final TextView tv_ok = (TextView) outerView1.findViewById(R.id.tv_ok);
    	final TextView tv_cancel = (TextView) outerView1.findViewById(R.id.tv_cancel);
    	
    	tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override  
            public void onClick(View view) { 	   
            	if(curokOnClickListenerWheel!=null)
            	{
            		curokOnClickListenerWheel.data(wv1.getSelectedItem(), wv2.getSelectedItem(), null);
            	}
            	
            }  
        });
    	tv_cancel.setOnClickListener(new View.OnClickListener() {  
            @Override  
            public void onClick(View arg0) {  
            	_bottomDialog.dismiss(); 
            }  
        });
        // Here the check runs after the view is built and wired, so if a sheet is already showing,
        // that new view is dropped and the existing sheet stays.
        if(_bottomDialog!=null&&_bottomDialog.isShowing())
	     {
	    	 return ;
	     }
         _bottomDialog = new BottomDialog(context, R.style.ActionSheetDialogStyle);  
         _bottomDialog.setContentView(outerView1);
         _bottomDialog.show();
    }
/**
 * Single-column form fed from listYear. The initial item is the current year's number followed by
 * "岁" instead of "年", and the month and day arguments are null.
 */
public void showWheelDialogOneItem()
{
	View outerView1 = LayoutInflater.from(context).inflate(R.layout.dialog_select_one_item, null); 
	final WheelView wv1 = (WheelView) outerView1.findViewById(R.id.wv1);
    wv1.setItems(listYear,Common.getSpecifyIndex(listYear,Common.getCurYear()+"岁"));

    wv1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener()
	{
		@Override
		public void onItemSelected(int index, String item)
		{ 		
			
		}

	});
	
	final TextView tv_ok = (TextView) outerView1.findViewById(R.id.tv_ok);
	final TextView tv_cancel = (TextView) outerView1.findViewById(R.id.tv_cancel);
	
	tv_ok.setOnClickListener(new View.OnClickListener() {
        @Override  
        public void onClick(View view) { 	   
        	if(curokOnClickListenerWheel!=null)
        	{
        		curokOnClickListenerWheel.data(wv1.getSelectedItem(), null, null);
        	}
        	
        }  
    });
	tv_cancel.setOnClickListener(new View.OnClickListener() {  
        @Override  
        public void onClick(View arg0) {  
        	_bottomDialog.dismiss(); 
        }  
    });
    if(_bottomDialog!=null&&_bottomDialog.isShowing())
     {
    	 return ;
     }
     _bottomDialog = new BottomDialog(context, R.style.ActionSheetDialogStyle);  
     _bottomDialog.setContentView(outerView1);
     _bottomDialog.show();
}

/**
 * Receives the selected labels as displayed, such as "03月" and "05日", with null for each column
 * the shown form lacks.
 */
public interface okOnClickListenerWheel
{
	public void data(String year ,String month, String day);
}

/**
 * Does nothing if no sheet has been opened yet.
 */
public void dismissDialog()
{
	if(_bottomDialog!=null)
		_bottomDialog.dismiss(); 
}

}
