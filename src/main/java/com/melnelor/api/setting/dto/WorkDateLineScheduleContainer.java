/*
 * Models one day's work schedule as an ordered list of time-of-day segments. It answers whether an
 * instant falls inside a segment, how much working time remains after an instant or lies between
 * two instants, and when a given amount of working time runs out. Segment times are strings joined
 * to a date string and parsed to epoch milliseconds, so each check works on a single calendar day.
 * The constructors sort the segments and precompute each segment's length into workTimes, which
 * the time queries index in step with workDateLines.
 */
package com.melnelor.api.setting.dto;

import com.melnelor.common.util.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WorkDateLineScheduleContainer implements Serializable {

	private static final long serialVersionUID = -1459386099425308823L;
	
	private String scheduleId;
	
	private String startWorkTime;
	
	private String endWorkTime;
	
	private List<WorkDateLineDTO> workDateLines;

	/**
	 * Length of each segment in milliseconds, at the same index as its segment, measured on the
	 * day the container was built.
	 */
	private List<Long> workTimes;
	
	private long totalWorkTime;

	public String getScheduleId() {
		return scheduleId;
	}

	public String getStartWorkTime() {
		return startWorkTime;
	}

	public String getEndWorkTime() {
		return endWorkTime;
	}

	public List<WorkDateLineDTO> getWorkDateLines() {
		return workDateLines;
	}

	public List<Long> getWorkTimes() {
		return workTimes;
	}

	public long getTotalWorkTime() {
		return totalWorkTime;
	}

	/**
	 * For JSON decoders such as Jackson, which fill the fields named by the getters.
	 */
	private WorkDateLineScheduleContainer() {
	}

	public WorkDateLineScheduleContainer(String scheduleId, List<WorkDateLineDTO> workDateLines) {
		this.scheduleId = scheduleId;
		// The sorted list must not be empty, because its first and last segments give the overall
		// start and end.
		this.workDateLines = sortWorkDateLines(workDateLines);
		// 初始化工作时间段
		this.startWorkTime = this.workDateLines.get(0).getStartTime();
		this.endWorkTime = this.workDateLines.get(this.workDateLines.size() -1).getEndTime();

		initWorkTimes();
	}
	
	public WorkDateLineScheduleContainer(WorkDateLineDTO workDateLine) {
		// The field is always null here, so this builds a one-segment list, and scheduleId stays
		// null.
		if(workDateLines == null) {
			workDateLines = new ArrayList<WorkDateLineDTO>();
		}
		workDateLines.add(workDateLine);
		// 初始化工作时间段
		this.startWorkTime = workDateLines.get(0).getStartTime();
		this.endWorkTime = workDateLines.get(workDateLines.size() -1).getEndTime();

		initWorkTimes();
	}

	/**
	 * 工作时间段排序
	 * @param workDateLines
	 * @return
	 */
	public List<WorkDateLineDTO> sortWorkDateLines(List<WorkDateLineDTO> workDateLines){
		List<WorkDateLineDTO> newWorkDateLines = new ArrayList<WorkDateLineDTO>();
		
		// Segments are compared as times on today's date, so only the time of day matters.
		Date currentDate = DateUtil.getSysTime();
		String date = DateUtil.formatDate(currentDate);
		for(int i = 0;i < workDateLines.size();i++) {
			
			if(newWorkDateLines.size() != 0) {
				long oldStartTime = getTime(date, workDateLines.get(i).getStartTime());
				long oldEndTime = getTime(date, workDateLines.get(i).getEndTime());
				
				for(int j = 0;j < newWorkDateLines.size(); j++) {		
					long newStartTime = getTime(date, newWorkDateLines.get(j).getStartTime());
					long newEndTime = getTime(date, newWorkDateLines.get(j).getEndTime());
					
					// A segment goes before the first kept segment that starts after it ends.
					// Failing that, it is appended only if it starts after the last segment ends,
					// and otherwise it is not kept. Example: 13:00-17:00 then 08:00-12:00 gives
					// [08-12, 13-17], while 11:00-14:00 added after [08-12] alone is dropped.
					if(oldEndTime < newStartTime) {
						newWorkDateLines.add(j,workDateLines.get(i));
						break;
					}
					
					if(j == newWorkDateLines.size() - 1) {
						if(newEndTime < oldStartTime) {
							newWorkDateLines.add(workDateLines.get(i));
							break;
						}
					}
				}
				
			}else {
				newWorkDateLines.add(workDateLines.get(i));
			}
		}
		return newWorkDateLines;
	}
	
	private void initWorkTimes() {
		long total = 0;
		this.workTimes = new ArrayList<Long>();
		Date currentDate = DateUtil.getSysTime();
		String dateStr = DateUtil.formatDate(currentDate);
		for(WorkDateLineDTO workDateLine : workDateLines) {
			long startTime = getTime(dateStr, workDateLine.getStartTime());
			long endTime = getTime(dateStr, workDateLine.getEndTime());
			long diff = endTime - startTime;
			total += diff;			
			workTimes.add(diff);
		}
		totalWorkTime = total;
	}

	/**
	 * 根据时间字符串，获取时间戳
	 * @param dateStr
	 * @param workTime
	 * @return
	 */
	private long getTime(String dateStr,String workTime) {
		// Joins the date and the time with a space and parses the result through DateUtil, giving
		// epoch milliseconds for that time on that day.
		String dateTime = dateStr + " " + workTime;
		Date date = DateUtil.parse(dateTime);
		return date.getTime();
	}

	/**
	 * 判断时间点是否在工作时间段
	 * @param date
	 * @return
	 */
	public boolean isInWorkLine(Date date) {
		boolean flag = false;
		String dateStr = DateUtil.formatDate(date);
        long currentTime = date.getTime();
		if(workDateLines.size() == 0) {
			return flag;
		}

		for(WorkDateLineDTO workDateLine : workDateLines) {
			long startDateTime = getTime(dateStr, workDateLine.getStartTime());
			long endDateTime = getTime(dateStr, workDateLine.getEndTime());
		    // Both ends of a segment count as inside it.
		    if(startDateTime <= currentTime && currentTime <= endDateTime) {
		    	flag = true;
		    	break;
		    }
		}
		
		return flag;
	}
	
	/**
	 * 判断是否包含了全部的工作时间段
	 * @param startDate 开始时间
	 * @param endDate 结束时间
	 * @return
	 */
	public boolean isContainAllWorkLine(Date startDate,Date endDate) {
		boolean flag = false;
		if(workDateLines.size() == 0) {
			return flag;
		}
		
		String dateStr = DateUtil.formatDate(startDate);

		long startWorkTime = getTime(dateStr,workDateLines.get(0).getStartTime());
		long endWorkTime = getTime(dateStr, workDateLines.get(workDateLines.size() - 1).getEndTime());
		
		// Both bounds are strict, and both are placed on startDate's day.
		if(startDate.getTime() < startWorkTime && endDate.getTime() > endWorkTime) {
			flag = true;
		}
		
		return flag;
	}
	
	/**
	 * 获取该工作组某一时刻之后的工作时间
	 * @param date
	 * @return
	 */
	public long getWorkTime(Date date) {
		long result = 0;

		int index = 0;
		
		String dateStr = DateUtil.formatDate(date);
		for(WorkDateLineDTO workDateLine : workDateLines) {
			long startDateTime = getTime(dateStr, workDateLine.getStartTime());
			long endDateTime = getTime(dateStr, workDateLine.getEndTime());
			
			// Example with 08:00-12:00 and 13:00-17:00 and date at 10:00: the first segment adds
			// 2h and raises index to 1, and the second starts later and stops the loop, so
			// workTimes[1] then adds 4h for a total of 6h. Segments that ended before date add
			// nothing but still advance index.
			if(date.getTime() < startDateTime) {				
				break;
			}else if(date.getTime() < endDateTime){
				result += endDateTime - date.getTime();
			}
			index ++;
		}
		
		for(int i = index;i < workTimes.size();i++) {
			result += workTimes.get(i);
		}
		
		return result;
		
	}
	
	/**
	 * 获取指定时间段中工作时间
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	public long getWorkTime(Date startDate,Date endDate) {
		long result = 0;
		
		// Both instants are measured against segment times on startDate's day. Example: from 10:00
		// to 15:00 over 08-12 and 13-17, it adds 2h and then 2h, and stops in the segment that
		// holds the end.
		String dateStr = DateUtil.formatDate(startDate);
		for(WorkDateLineDTO workDateLine : workDateLines) {
			long startDateTime = getTime(dateStr, workDateLine.getStartTime());
			long endDateTime = getTime(dateStr, workDateLine.getEndTime());
			if(endDate.getTime() < startDateTime) {
				break;
			}else {
				if(endDate.getTime() >= endDateTime) {
					if(startDate.getTime() < startDateTime) {
						result += endDateTime - startDateTime;
					}else {
						result += Math.max(0, endDateTime - startDate.getTime());
					}
				}else {
					if(startDate.getTime() < startDateTime) {
						result += endDate.getTime() - startDateTime;
					}else {
						result += endDate.getTime() - startDate.getTime();
					}
					break;
				}
			}
		}
	
		return result;
		
	}
	
	
	/**
	 * 某一时刻开始，经过了一段时间后，获取到达时间的结束时刻
	 * @param date 开始时间时刻
	 * @param millSecond 经过时间
	 * @return
	 */
	public Calendar getDueWorkTime(Date date,long millSecond) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		String dateStr = DateUtil.formatDate(date);
		for(int i  = 0;  i < workDateLines.size();i++) {
			long startDateTime = getTime(dateStr, workDateLines.get(i).getStartTime());
			long endDateTime = getTime(dateStr, workDateLines.get(i).getEndTime());
			
			// A segment not yet started uses up its full length. When the remaining time is
			// shorter, the result lands inside it, while a remainder exactly equal to its length
			// carries on to the next segment.
			if(date.getTime() <= startDateTime) {
				if(millSecond < workTimes.get(i)) {
					calendar = setCalendarTime(calendar, workDateLines.get(i).getStartTime(),millSecond);
					return calendar;
				}
				millSecond -= workTimes.get(i);
				continue;
			}			
			// Inside a segment, only the part after date counts. Example: from 10:00 with 3h over
			// 08-12 and 13-17, 2h is used here and the last hour ends at 14:00.
			if(date.getTime() < endDateTime) {
				long diff = endDateTime - date.getTime();
				if(millSecond <= diff) {
					calendar.add(Calendar.MILLISECOND, (int)millSecond);
					return calendar;
				}
				millSecond -= diff;
				continue;
			}

		}
		// When the working time outlasts the day's segments, the calendar still holds the original
		// date.
		return calendar;		
	}
	
	/**
	 *设置日历的时间
	 * @param calendar
	 * @param time
	 * @param millSecond
	 * @return
	 */
	private Calendar setCalendarTime(Calendar calendar,String time,long millSecond) {
		// Expects at least three colon-separated numeric parts. The whole remainder goes into the
		// millisecond field, and Calendar's default lenient mode rolls it over into seconds,
		// minutes and hours.
		String[] times = time.split(":");
		//setHour
	    calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(times[0]));
	    //setMinute
	    calendar.set(Calendar.MINUTE, Integer.parseInt(times[1]));
	    //setSeconds
	   	calendar.set(Calendar.SECOND, Integer.parseInt(times[2]));
	   	//setMillSeconds
	   	calendar.set(Calendar.MILLISECOND, (int)millSecond);	
	   	
		return calendar;
	}

}
