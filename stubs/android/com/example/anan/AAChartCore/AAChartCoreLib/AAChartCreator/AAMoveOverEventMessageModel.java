// Stand-in for the unserved AAChartCore library: com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAMoveOverEventMessageModel, the point a finger moved over.
package com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator;

/** Only named in the callback the project overrides; it reads nothing from it. */
public class AAMoveOverEventMessageModel {
}
