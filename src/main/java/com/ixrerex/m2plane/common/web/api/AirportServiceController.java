/*
 * Answers GET /airport by looking up the airport for the given IATA code through AirportService
 * and storing the result in the model under "root" for the view named "xml" to render.
 */
package com.ixrerex.m2plane.common.web.api;

import com.ixrerex.m2plane.common.service.AirportService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class AirportServiceController
{
	@Autowired( required = true )
	private AirportService airportService;

	/**
	 * Allows the service to be set directly instead of through field injection.
	 */
	public void setAirportService( AirportService airportService )
	{
		this.airportService = airportService;
	}

	@RequestMapping( method = RequestMethod.GET, value = "/airport" )
	public String getAirportByIata( @RequestParam( "iata" ) String iata, Model model )
	{
		model.addAttribute( "root", airportService.getAirportByIata( iata ) );
		// Returns a logical view name that Spring's configured view resolver maps to a renderer.
		return "xml";
	}
}
